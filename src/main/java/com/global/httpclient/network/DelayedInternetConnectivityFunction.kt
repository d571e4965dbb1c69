/*
 * Meant for switchMap. True is emitted at once, and false only after 15000 ms, so a value that
 * arrives sooner replaces the pending false.
 */
package com.global.httpclient.network

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

internal object DelayedInternetConnectivityFunction : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(value: Boolean): ObservableSource<out Boolean> = if (value) {
        Observable.just(value)
    } else {
        Observable.just(value).delay(15000L, TimeUnit.MILLISECONDS)
    }
}
