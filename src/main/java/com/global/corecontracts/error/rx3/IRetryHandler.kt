package com.global.corecontracts.error.rx3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Decides when a failed stream is subscribed to again. */
interface IRetryHandler {
    /**
     * For Observable.retryWhen: retries once the device is online, waiting longer after each
     * failure.
     */
    fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>>
}
