package com.global.corecontracts.error.rx3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Turns the errors of an MVI stream into values (usually reducers) and retries it. */
interface MviErrorHandler {
    /** Emits [onError]'s value for each failure, then retries once it is worth trying again. */
    fun <T : Any> retryAndEmitValue(onError: (Throwable) -> T): ObservableTransformer<T, T>

    /** The values [errorReducer] gives for [error]. */
    fun <R : Any> handle(error: Throwable, errorReducer: (Throwable) -> R): Observable<R>
}
