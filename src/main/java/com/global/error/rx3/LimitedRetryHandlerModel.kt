package com.global.error.rx3

import com.global.corecontracts.error.rx3.IErrorLimitReachedModel
import com.global.corecontracts.error.rx3.IRetryHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Retries a failed stream at once, trying it [MAX_RETRY_COUNT] times in all: its last failure is
 * told on [errorsLimitReachedObservable], and the stream completes.
 */
class LimitedRetryHandlerModel(retryHandler: IRetryHandler) : IRetryHandler, IErrorLimitReachedModel {

    internal val limitReached = PublishSubject.create<Unit>()

    override val errorsLimitReachedObservable: Observable<Unit> = limitReached.hide()

    @Suppress("UNCHECKED_CAST")
    override fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>> =
        RetryHandlerFunction(this, 0) as Function<Observable<Throwable>, ObservableSource<*>>

    companion object {
        const val MAX_RETRY_COUNT = 7
    }
}

/** Pairs each failure with its attempt number, as RetryHandlerFunction zips them. */
class `LimitedRetryHandlerModel$handleWithConnectivityAndBackoff$1$1`(
    private val model: LimitedRetryHandlerModel,
) : BiFunction<Throwable, Int, Int> {
    override fun apply(error: Throwable, attempt: Int): Int {
        if (attempt >= LimitedRetryHandlerModel.MAX_RETRY_COUNT) model.limitReached.onNext(Unit)
        return attempt
    }
}
