package com.global.guacamole.network.rx3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Network and internet reachability of the device as RxJava 3 streams. */
interface IConnectivityObservable {

    /** Network availability as the system reports it. */
    fun networkAvailabilityObservable(): Observable<Boolean>

    /** Whether the internet can really be reached, checked repeatedly. */
    fun internetConnectivityObservable(): Observable<Boolean>

    /** As [internetConnectivityObservable], starting with the current network state. */
    fun internetConnectivityWithStartObservable(): Observable<Boolean>

    /** As [internetConnectivityObservable], but a loss of connection is only told after a delay. */
    fun delayedInternetConnectivityObservable(): Observable<Boolean>

    /** One reachability check; null when no check can be made. */
    fun internetConnectivity(): Single<Boolean>?
}
