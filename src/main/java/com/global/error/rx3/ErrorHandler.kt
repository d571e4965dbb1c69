package com.global.error.rx3

import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IRetryHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.SingleTransformer

/**
 * Tells the screen about each failure on the main thread, then lets [retryHandler] retry the
 * stream. Failures the retry handler would retry go to onError, the others to onFatalError.
 */
class ErrorHandler(private val retryHandler: IRetryHandler) : IErrorHandler {

    override fun <T : Any> handleErrorsObservable(
        onError: (Throwable) -> Unit,
        onFatalError: (Throwable) -> Unit,
    ): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { report(it, onError, onFatalError) }
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
    }

    override fun <T : Any> handleErrorsSingle(
        onError: (Throwable) -> Unit,
        onFatalError: (Throwable) -> Unit,
    ): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.toObservable()
            .compose(handleErrorsObservable<T>(onError, onFatalError))
            .singleOrError()
    }

    override fun <T : Any> addRetryLogic(onError: (Throwable) -> Unit): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream
                .doOnError(onError)
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
        }

    private fun report(error: Throwable, onError: (Throwable) -> Unit, onFatalError: (Throwable) -> Unit) {
        if (RetryHandler.isConnectivityError(error) || RetryHandler.isServerError(error)) {
            onError(error)
        } else {
            onFatalError(error)
        }
    }
}
