// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package w4;

import io.reactivex.functions.Consumer;

/** Rx's Consumer, with its accept named a. */
public interface b_2 extends Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) { a(value); }
}
