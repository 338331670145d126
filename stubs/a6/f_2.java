// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package a6;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence functions. */
public final class f_2 {
    public static Sequence f0(Iterator iterator) { return SequencesKt.asSequence(iterator); }
}
