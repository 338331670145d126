// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package x;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/** ActivityCompat's requestPermissions. */
public final class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) { ActivityCompat.requestPermissions(activity, permissions, requestCode); }
}
