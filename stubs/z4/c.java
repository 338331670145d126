// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package z4;

import io.reactivex.internal.fuseable.SimplePlainQueue;

/** Rx's queue interface, with poll named e and offer named f. */
public interface c extends SimplePlainQueue<Object> {
    Object e();

    boolean f(Object value);

    @Override
    default Object poll() { return e(); }

    @Override
    default boolean offer(Object value) { return f(value); }

    @Override
    default boolean offer(Object first, Object second) { return f(first) && f(second); }
}
