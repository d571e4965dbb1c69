package com.global.error.rx3

import com.global.corecontracts.error.rx3.IErrorLimitReachedModel
import com.global.corecontracts.error.rx3.IRetryHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Retries as [retryHandler] does, but only [MAX_RETRY_COUNT] times in a row; when a stream fails
 * once more, the limit is told on [errorsLimitReachedObservable] and the stream completes.
 */
class LimitedRetryHandlerModel(private val retryHandler: IRetryHandler) : IRetryHandler, IErrorLimitReachedModel {

    private val limitReached = PublishSubject.create<Unit>()

    override val errorsLimitReachedObservable: Observable<Unit> = limitReached.hide()

    override fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>> =
        Function { errors ->
            val limited = errors
                .zipWith(Observable.range(1, MAX_RETRY_COUNT + 1)) { error, attempt -> attempt to error }
                .doOnNext { (attempt, _) -> if (attempt > MAX_RETRY_COUNT) limitReached.onNext(Unit) }
                .takeWhile { (attempt, _) -> attempt <= MAX_RETRY_COUNT }
                .map { (_, error) -> error }
            retryHandler.handleWithConnectivityAndBackoff().apply(limited)
        }

    companion object {
        const val MAX_RETRY_COUNT = 7
    }
}
