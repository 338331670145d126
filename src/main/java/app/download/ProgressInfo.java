package app.download;

/**
 * How many bytes of a download have arrived, out of its total.
 */
public final class ProgressInfo {
    /**
     * ProgressHandler shows current out of total as a percentage: 50 of 200 gives 25%.
     */
    public final long current;
    public final long total;

    public ProgressInfo(long current, long total) {
        this.current = current;
        this.total = total;
    }
}
