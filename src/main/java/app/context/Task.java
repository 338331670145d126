package app.context;

/**
 * A piece of work that findContinuation looks up from.
 */
public interface Task {
}
