package app.frames;

/**
 * One frame of a chain of calls.
 */
public interface Frame {
    /** The frame that called this one, or null at the start of the chain. */
    Frame getCaller();
}
