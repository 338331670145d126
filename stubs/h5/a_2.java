// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package h5;

import io.reactivex.plugins.RxJavaPlugins;

/** RxJavaPlugins' onError. */
public final class a_2 {
    public static void b(Throwable error) { RxJavaPlugins.onError(error); }
}
