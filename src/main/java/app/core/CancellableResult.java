package app.core;

import app.functions.Callback;

/**
 * A result together with what to run if it is cancelled.
 */
public final class CancellableResult {
    public final Object result;
    public final Callback onCancellation;

    /**
     * Both fields are final, so a result and its callback never change.
     */
    public CancellableResult(Object result, Callback onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
