package com.global.httpclient.network

import io.reactivex.rxjava3.functions.Function
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

/**
 * Reads the available flag of each Connectivity update for networkAvailabilityObservable.
 */
internal object NetworkConnectivityFunction : Function<Connectivity, Boolean> {
    override fun apply(value: Connectivity): Boolean = value.available()
}
