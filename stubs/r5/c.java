// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package r5;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FilesKt;

/** Kotlin's FileTreeWalk; its inner b_2 walks bottom-up, children before their folder. */
public final class c {
    public final File root;

    public c(File root) { this.root = root; }

    public final class b_2 extends k5.a_2 {
        /**
         * Fixed to bottom-up, unlike Kotlin's FileTreeWalk, whose iterator follows the direction
         * the walk was built with.
         */
        private final Iterator<File> files = FilesKt.walkBottomUp(root).iterator();

        @Override
        public boolean hasNext() { return files.hasNext(); }

        @Override
        public Object next() { return files.next(); }
    }
}
