package com.global.guacamole.mvi3

import com.global.corecontracts.error.rx3.MviErrorHandler
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * Lets [errorHandler] retry the stream after a failure, as it retries MVI streams; a failure it
 * does not retry goes on downstream, where the caller turns it into state.
 */
fun <T : Any> Observable<T>.withErrorHandling(errorHandler: MviErrorHandler): Observable<T> =
    map { Optional.of(it) }
        .compose(errorHandler.retryAndEmitValue { Optional.empty<T>() })
        .filter { it.isPresent }
        .map { it.get() }
