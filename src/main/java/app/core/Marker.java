package app.core;

/**
 * The key of the context element that makes findContinuation walk the frames.
 */
public final class Marker {
    public static final Marker KEY = new Marker();

    /**
     * Private, so KEY is the only Marker that can exist.
     */
    private Marker() {
    }
}
