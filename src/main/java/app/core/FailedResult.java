package app.core;

/**
 * A result that failed with cause.
 */
public final class FailedResult {
    /**
     * The throwable is kept as given, neither copied nor wrapped.
     */
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
