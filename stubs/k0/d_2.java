// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package k0;

import android.os.Bundle;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/** InputConnectionCompat's OnCommitContentListener, with onCommitContent named d. */
public interface d_2 extends InputConnectionCompat.OnCommitContentListener {
    boolean d(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) { return d(inputContentInfo, flags, opts); }
}
