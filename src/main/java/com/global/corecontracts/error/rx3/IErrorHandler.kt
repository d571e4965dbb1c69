package com.global.corecontracts.error.rx3

import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.SingleTransformer

/**
 * Shows the errors of a stream and retries it. [onError] gets errors the user can recover from
 * (e.g. no connection), [onFatalError] the others.
 */
interface IErrorHandler {
    fun <T : Any> handleErrorsObservable(
        onError: (Throwable) -> Unit,
        onFatalError: (Throwable) -> Unit,
    ): ObservableTransformer<T, T>

    fun <T : Any> handleErrorsSingle(
        onError: (Throwable) -> Unit,
        onFatalError: (Throwable) -> Unit,
    ): SingleTransformer<T, T>

    /** Retries the stream, telling [onError] about each failed attempt. */
    fun <T : Any> addRetryLogic(onError: (Throwable) -> Unit): ObservableTransformer<T, T>
}
