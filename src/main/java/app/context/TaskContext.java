package app.context;

/**
 * The elements a task runs with, by key.
 */
public interface TaskContext {
    /**
     * Null means the context holds no element under key.
     */
    Object get(Object key);
}
