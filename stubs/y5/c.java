// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package y5;

import kotlin.ranges.IntRange;

/** Kotlin's IntRange: the ints from first to last. */
public class c {
    public final IntRange range;

    public c(int first, int last) { this.range = new IntRange(first, last); }

    public boolean contains(int value) { return range.contains(value); }

    @Override
    public String toString() { return range.toString(); }
}
