package app.ranges;

/**
 * The ints from first to last, both included.
 */
public final class IntSpan extends y5.c {
    /**
     * Both ends count, so IntSpan(1, 3) covers 1, 2 and 3.
     */
    public IntSpan(int first, int last) {
        super(first, last);
    }
}
