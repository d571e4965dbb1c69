package com.global.error.rx3

import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.types.NetworkException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Tells the screen about each failure on the main thread, then lets [retryHandler] retry the
 * stream. Failures are passed on as [NetworkException]: a lost connection goes to onError, a bad
 * answer (data) to onFatalError.
 */
class ErrorHandler(@JvmField val retryHandler: IRetryHandler) : IErrorHandler {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> handleErrorsObservable(
        onError: (Throwable) -> Unit,
        onFatalError: (Throwable) -> Unit,
    ): ObservableTransformer<T, T> =
        ObservableErrorHandlerTransformer(this, Consumer(onError), Consumer(onFatalError)) as ObservableTransformer<T, T>

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> handleErrorsSingle(
        onError: (Throwable) -> Unit,
        onFatalError: (Throwable) -> Unit,
    ): SingleTransformer<T, T> =
        SingleErrorHandlerTransformer(this, Consumer(onError), Consumer(onFatalError)) as SingleTransformer<T, T>

    override fun <T : Any> addRetryLogic(onError: (Throwable) -> Unit): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream
                .doOnError(onError)
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
        }
}

// The steps of the two transformers, under the names ObservableErrorHandlerTransformer and
// SingleErrorHandlerTransformer call them by.

object `ErrorHandler$handleErrorsObservable$1$1` : Function<Any, ObservableSource<Any>> {
    override fun apply(value: Any): ObservableSource<Any> = Observable.just(value)
}

object `ErrorHandler$handleErrorsObservable$1$2` : Function<Throwable, ObservableSource<Any>> {
    override fun apply(error: Throwable): ObservableSource<Any> = Observable.error(NetworkException(error))
}

object `ErrorHandler$handleErrorsSingle$1$1` : Function<Throwable, SingleSource<Any>> {
    override fun apply(error: Throwable): SingleSource<Any> = Single.error(NetworkException(error))
}
