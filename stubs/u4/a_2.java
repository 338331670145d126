// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package u4;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Rx's CompositeDisposable: d adds, b disposes all it holds and stays usable. */
public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean d(Disposable disposable) { return disposables.add(disposable); }

    public void b() { disposables.clear(); }
}
