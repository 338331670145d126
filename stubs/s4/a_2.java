// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package s4;

import io.reactivex.Flowable;

/** Rx's default buffer size. */
public final class a_2 {
    public static final int a = Flowable.bufferSize();
}
