// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package a5

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/** Rx's LambdaObserver for an onNext consumer alone, as subscribe(onNext) builds it. */
class e_2<T> private constructor(observer: LambdaObserver<T>) : Observer<T> by observer, Disposable by observer {
    constructor(onNext: Consumer<in T>) : this(LambdaObserver(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
}
