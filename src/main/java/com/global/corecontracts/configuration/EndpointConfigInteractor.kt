package com.global.corecontracts.configuration

import io.reactivex.rxjava3.core.Observable

/** The service base URLs of the current environment. */
interface EndpointConfigInteractor {

    /** The Herald (services config) base URL. */
    val heraldUrlObservable: io.reactivex.Observable<String>

    /** The base URL image paths of the services config are relative to. */
    fun getBaseImageUrlObservable(): Observable<String>
}
