package com.global.error.rx3

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class MviErrorHandlerImp(val retryHandler: IRetryHandler) : MviErrorHandler {

    /**
     * Each failure first emits onError's value (e.g. an error reducer), then the stream is
     * subscribed again when [retryHandler] says so; emissions stay on the upstream's threads.
     */
    override fun <T : Any> retryAndEmitValue(onError: (Throwable) -> T): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream
                .flatMap(
                    { Observable.just(it) },
                    { error -> Observable.concat(Observable.just(onError(error)), Observable.error(error)) },
                    { Observable.empty() }
                )
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
        }

    override fun <R : Any> handle(error: Throwable, errorReducer: (Throwable) -> R): Observable<R> =
        Observable.fromCallable { errorReducer(error) }
}
