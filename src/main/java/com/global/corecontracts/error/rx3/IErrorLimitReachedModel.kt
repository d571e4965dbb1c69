package com.global.corecontracts.error.rx3

import io.reactivex.rxjava3.core.Observable

/** Tells when a stream has failed too many times in a row to keep retrying. */
interface IErrorLimitReachedModel {
    /** Emits each time the limit is reached. */
    val errorsLimitReachedObservable: Observable<Unit>
}
