package app.result;

import kotlin.Result;

public final class Results {
    /**
     * The exception of a failed Result value, or null for any other value.
     */
    public static Throwable exceptionOrNull(Object result) {
        // A successful Result holds its value unboxed, so any non-failure yields null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
