package com.global.corecontracts.error.rx3

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** Decides when a failed stream is subscribed to again. */
interface IRetryHandler {
    /**
     * For Observable.retryWhen: retries once the device is online, waiting longer after each
     * failure.
     */
    fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>>

    /** For Single.retryWhen and Flowable.retryWhen: as [handleWithConnectivityAndBackoff]. */
    fun handleConnectivity(): Function<Flowable<Throwable>, Publisher<*>> =
        Function { errors ->
            Observable.wrap(handleWithConnectivityAndBackoff().apply(errors.toObservable()))
                .toFlowable(BackpressureStrategy.LATEST)
        }

    /**
     * For Observable.retryWhen: every failure is retried once the source [delay] gives for it
     * emits; [delay] gets the failure and a wait in ms that doubles with each attempt.
     */
    fun retry(delay: (Throwable, Long) -> ObservableSource<*>): Function<Observable<Throwable>, ObservableSource<*>> =
        Function { errors ->
            var attempt = 0
            errors.flatMap { error -> Observable.wrap(delay(error, (1000L shl attempt++.coerceAtMost(5)))) }
        }
}
