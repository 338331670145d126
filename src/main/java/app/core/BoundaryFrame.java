package app.core;

import app.frames.Frame;

/**
 * A frame that ends findContinuation's walk.
 */
public interface BoundaryFrame extends Frame {
}
