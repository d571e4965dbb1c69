package com.global.guacamole.utils.rx2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Like scan, with an accumulator that works asynchronously: emits [initial], then for each item
 * (one at a time, in order) the state the accumulator's Single yields from the previous state.
 */
fun <T : Any, R : Any> Observable<T>.flatScan(initial: R, accumulator: (R, T) -> Single<R>): Observable<R> =
    Observable.defer {
        var state = initial
        concatMapSingle { item -> accumulator(state, item).doOnSuccess { state = it } }
            .startWithItem(initial)
    }
