// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package a5

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver

/** Rx's ConsumerSingleObserver: success and error consumers. */
class d_2<T> private constructor(observer: ConsumerSingleObserver<T>) : SingleObserver<T> by observer, Disposable by observer {
    constructor(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>) : this(ConsumerSingleObserver(onSuccess, onError))
}
