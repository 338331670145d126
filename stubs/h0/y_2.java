// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package h0;

import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** ViewCompat's performReceiveContent. */
public final class y_2 {
    public static ContentInfoCompat q(View view, ContentInfoCompat payload) { return ViewCompat.performReceiveContent(view, payload); }
}
