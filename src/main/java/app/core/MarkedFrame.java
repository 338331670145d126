package app.core;

import app.frames.Frame;

/**
 * A frame that findContinuation looks for.
 */
public interface MarkedFrame extends Frame {
}
