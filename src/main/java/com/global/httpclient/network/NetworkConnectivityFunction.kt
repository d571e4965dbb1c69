package com.global.httpclient.network

import io.reactivex.rxjava3.functions.Function
import unnamed.rp1

/**
 * Reads the e flag of each rp1 update for networkAvailabilityObservable.
 */
internal object NetworkConnectivityFunction : Function<rp1, Boolean> {
    override fun apply(value: rp1): Boolean = value.e
}
