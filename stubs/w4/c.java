// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package w4;

import io.reactivex.functions.Function;

/** Rx's Function, with its apply named b. */
public interface c extends Function<Object, Object> {
    Object b(Object value);

    @Override
    default Object apply(Object value) { return b(value); }
}
