package com.global.error.rx3

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

class MviErrorHandlerImp(@JvmField val retryHandler: IRetryHandler) : MviErrorHandler {

    /**
     * Each failure first emits onError's value (e.g. an error reducer), then the stream is
     * subscribed again when [retryHandler] says so; emissions stay on the upstream's threads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> retryAndEmitValue(onError: (Throwable) -> T): ObservableTransformer<T, T> =
        MviRetryTransformer(this, onError) as ObservableTransformer<T, T>

    override fun <R : Any> handle(error: Throwable, errorReducer: (Throwable) -> R): Observable<R> =
        Observable.fromCallable { errorReducer(error) }
}

// The steps of retryAndEmitValue, under the names MviRetryTransformer calls them by.

object `MviErrorHandlerImp$retryAndEmitValue$1$1` : Function<Any, ObservableSource<Any>> {
    override fun apply(value: Any): ObservableSource<Any> = Observable.just(value)
}

class `MviErrorHandlerImp$retryAndEmitValue$1$2`(private val onError: (Throwable) -> Any) : Function<Throwable, ObservableSource<Any>> {
    override fun apply(error: Throwable): ObservableSource<Any> =
        Observable.concat(Observable.just(onError(error)), Observable.error(error))
}
