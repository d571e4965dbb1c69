package com.global.httpclient.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.logger.api.android_logger.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.ObservableUtils
import unnamed.a06
import unnamed.b06
import unnamed.c06
import unnamed.d06
import unnamed.i6b
import unnamed.j6b
import unnamed.kq3
import unnamed.mn4
import unnamed.p88
import unnamed.rp1
import unnamed.xt9

/**
 * Builds both connectivity streams once in init; the accessors below return those same instances.
 */
class ConnectivityObservable(val context: Context) : IConnectivityObservable {

    private val networkAvailabilityObservable: Observable<Boolean>
    private val internetConnectivityObservable: Observable<Boolean>

    init {
        // Network state comes from a network callback plus a device idle mode receiver
        val networkStrategy = d06()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkStrategy.a = c06(networkStrategy, context)
        val filter = IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED")
        // Registered on every construction, so each instance adds its own receiver and network
        // callback.
        context.registerReceiver(networkStrategy.c, filter)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12).addCapability(13).build(),
            networkStrategy.a
        )
        val networkObservable = networkStrategy.b.toFlowable(BackpressureStrategy.LATEST)
            .doOnCancel(b06(networkStrategy, connectivityManager, context))
            .doAfterNext(a06(0.toByte(), networkStrategy))
            .flatMap(kq3(2.toByte(), networkStrategy))
            .startWith(rp1.a(context))
            .distinctUntilChanged()
            .toObservable()

        // share() lets all subscribers reuse one upstream subscription, torn down when the last
        // one unsubscribes.
        networkAvailabilityObservable = networkObservable.toRx3Observable()
            .subscribeOn(Schedulers.io())
            .map(NetworkConnectivityFunction)
            .doOnEach { notification ->
                LOG.d(
                    "networkConnectivityObservable(${System.identityHashCode(this)})" +
                            ": isError: ${notification.error}, value: ${notification.value}"
                )
            }
            .share()

        // Internet reachability is polled every 2 seconds against a 204 endpoint
        val settings = mn4.a()
        val strategy = settings.b
        val errorHandler = settings.a
        // A null strategy is only reported; the polling stream is still built with it.
        if (strategy == null) {
            p88.v("strategy == null")
        }
        j6b.a(errorHandler)
        // The first tick fires at 0 ms, so a result comes without waiting the first interval.
        val internetObservable = io.reactivex.Observable
            .interval(0L, 2000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
            .map(i6b(strategy, "http://clients3.google.com/generate_204", errorHandler))
            .distinctUntilChanged()
            .doOnEach { notification ->
                LOG.d(
                    "internetConnectivityObservable(${System.identityHashCode(this)})" +
                            ": isError: ${notification.error}, value: ${notification.value}"
                )
            }

        internetConnectivityObservable = ObservableUtils.wrap(internetObservable).toRx3Observable()
    }

    /**
     * The first value passes through at once. After that, true passes immediately while false
     * waits 15 s, and switchMap cancels that pending false if true arrives first.
     */
    override fun delayedInternetConnectivityObservable(): Observable<Boolean> {
        val internetConnectivityObservable = internetConnectivityObservable
        return internetConnectivityObservable
                .take(1)
                .mergeWith(
                    internetConnectivityObservable
                            .skip(1)
                            .distinctUntilChanged()
                            .switchMap(DelayedInternetConnectivityFunction)
                )
                .distinctUntilChanged()
    }

    /**
     * Returns null rather than an error when no strategy is configured.
     */
    override fun internetConnectivity(): Single<Boolean>? {
        val settings = mn4.a()
        val strategy = settings.b
        val errorHandler = settings.a

        return if (strategy != null) {
            j6b.a(errorHandler)
            io.reactivex.Single.create(xt9(strategy, errorHandler)).toRx3Single()
        } else {
            p88.v("strategy == null")
            null
        }
    }

    override fun internetConnectivityObservable(): Observable<Boolean> = internetConnectivityObservable

    /**
     * A null activeNetwork gives null capabilities, so the prepended value is false.
     */
    override fun internetConnectivityWithStartObservable(): Observable<Boolean> {
        return internetConnectivityObservable()
            .startWithItem(
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .run { getNetworkCapabilities(activeNetwork) != null }
            )
    }

    override fun networkAvailabilityObservable(): Observable<Boolean> {
        return networkAvailabilityObservable
    }

    companion object {
        private val logger: Logger = Logger.create(ConnectivityObservable::class)

        val LOG: Logger
            get() {
                return logger
            }
    }
}
