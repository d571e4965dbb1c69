/*
 * Adapts ReactiveNetwork's rx2 streams to RxJava3 for IConnectivityObservable. The init block
 * builds two streams: network availability, which maps each Connectivity update to its available
 * flag, and internet reachability, which polls the configured URL and port. The delayed variant
 * holds back false values for a short while, internetConnectivity runs a single check, and the
 * "with start" variant prepends the current network state. Both fields are set in init, so the
 * check URL must be a valid URL or construction fails.
 */
package com.global.httpclient.network

import android.content.Context
import android.net.ConnectivityManager
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.rx3.toRx3Single
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.global.logger.api.android_logger.Logger
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URL

class ConnectivityObservable(val context: Context) : IConnectivityObservable {

    // The reachability endpoint is a setting (R.string.internet_check_url), pointed at this machine.
    private val internetCheckUrl: String = context.getString(R.string.internet_check_url)
    // The check connects to the port it is given, not the URL's: the setting's port is handed on.
    private val internetCheckPort: Int = URL(internetCheckUrl).run { if (port != -1) port else defaultPort }
    private val networkAvailabilityObservable: Observable<Boolean>
    private val internetConnectivityObservable: Observable<Boolean>

    init {
        // Network state comes from a network callback plus a device idle mode receiver
        val networkObservable = ReactiveNetwork.observeNetworkConnectivity(context)

        // With share(), all subscribers use one upstream subscription, which starts with the first
        // subscriber and ends when the last one leaves. The work is subscribed on the io
        // scheduler.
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
        // The first tick fires at 0 ms, so a result comes without waiting the first interval.
        val settings = InternetObservingSettings.builder()
            .initialInterval(0).interval(2000).host(internetCheckUrl).port(internetCheckPort).build()
        // Only changes in reachability pass through. Unlike the network stream, no share() is
        // applied here.
        val internetObservable = ReactiveNetwork.observeInternetConnectivity(settings)
            .distinctUntilChanged()
            .doOnEach { notification ->
                LOG.d(
                    "internetConnectivityObservable(${System.identityHashCode(this)})" +
                            ": isError: ${notification.error}, value: ${notification.value}"
                )
            }

        internetConnectivityObservable = internetObservable.toRx3Observable()
    }

    /**
     * The first reachability value passes at once. Later changes go through
     * DelayedInternetConnectivityFunction: true is emitted immediately, and false waits 15 s.
     * Because the function is applied with switchMap, a newer value cancels a pending false. For
     * example, the sequence true, then false, then true again 5 s later emits only true. The final
     * distinctUntilChanged drops repeats across the two merged branches. The stream is subscribed
     * twice, once through take(1) and once through skip(1).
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

    override fun internetConnectivity(): Single<Boolean>? {
        // These single-check settings set only the host and port and take the builder's defaults
        // for everything else.
        val settings = InternetObservingSettings.builder().host(internetCheckUrl).port(internetCheckPort).build()

        // The result is null when no strategy is set, so callers must handle a null Single.
        return if (settings.strategy() != null) {
            ReactiveNetwork.checkInternetConnectivity(settings).toRx3Single()
        } else {
            LOG.w("strategy == null")
            null
        }
    }

    override fun internetConnectivityObservable(): Observable<Boolean> = internetConnectivityObservable

    override fun internetConnectivityWithStartObservable(): Observable<Boolean> {
        // The start item is computed once, when this method is called rather than at subscription.
        // It is true when the active network has capabilities, which reflects the network and not
        // internet reachability.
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
