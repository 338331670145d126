// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package t4;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's AndroidSchedulers. */
public final class a_2 {
    public static Scheduler a() { return AndroidSchedulers.mainThread(); }
}
