// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package i5;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Rx's Schedulers: b is the io scheduler. */
public final class a_2 {
    public static final Scheduler b = Schedulers.io();
}
