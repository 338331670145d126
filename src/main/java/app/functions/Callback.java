package app.functions;

/**
 * What a CancellableResult runs when it is cancelled.
 */
public interface Callback {
}
