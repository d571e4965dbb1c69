/*
 * Signals connectivity changes to RxJava subscribers and answers one-off questions about whether
 * the active network is connected or metered. A BehaviorSubject seeded with Constants is pushed
 * again by a broadcast receiver on each connectivity broadcast. Subscribers therefore get only a
 * signal and must read status or isConnected for the values. The ConnectivityManager is fetched
 * lazily and cached in an Optional, and that cache is cleared together with the observable when
 * the last subscriber disposes.
 */
package com.global.core

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.global.guacamole.Constants
import com.global.guacamole.storage.Preferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java8.util.Optional
import androidx.core.content.ContextCompat

@SuppressLint("CheckResult")
class ConnectivityManagerWrapper
 constructor(private val context: Context, private val preferences: Preferences)
{
    var connectivityManager: Optional<ConnectivityManager>? = null
    var observable: Observable<Any>? = null
    // Carries only a signal value, never connectivity data. Because it is a BehaviorSubject, each
    // new subscriber receives the latest signal straight away.
    private val connectivitySubject = BehaviorSubject.createDefault<Any>(Constants)
    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            connectivitySubject.onNext(Constants)
        }
    }
    private var registrationCount = 0

    // The observable is cached until disposed. doOnSubscribe runs for each subscription, so
    // registrationCount counts subscribers and the receiver is registered for the first. The last
    // disposal unregisters and clears both caches, so the next call builds afresh.
    fun getConnectivityManagerObservable(): Observable<Any> {
        return observable ?: connectivitySubject
            .doOnSubscribe {
                if (registrationCount == 0) {
                    ContextCompat.registerReceiver(
                        context,
                        connectivityReceiver,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                        4
                    )
                }
                registrationCount++
            }
            .doOnDispose {
                registrationCount--
                if (registrationCount == 0) {
                    context.unregisterReceiver(connectivityReceiver)
                    connectivityManager = null
                    observable = null
                }
            }
            .also {
                observable = it
            }
    }

    val status: ConnectivityStatus
        get() = if (isActiveNetworkMetered(true) && this.isConnected) {
            ConnectivityStatus.NON_WIFI
        } else if (!isActiveNetworkMetered(true) && this.isConnected) {
            ConnectivityStatus.WIFI
        } else {
            ConnectivityStatus.NO_CONNECTION
        }

    // Fetches and caches the system ConnectivityManager on first use. defaultIfNoHardware is
    // returned only when the cached Optional is empty.
    fun isActiveNetworkMetered(defaultIfNoHardware: Boolean): Boolean {
       return if (connectivityManager == null) {

               (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).also {
                   connectivityManager = Optional.ofNullable(it)
               }

           connectivityManager!!.map(ConnectivityManager::isActiveNetworkMetered)
                   .orElse(defaultIfNoHardware)
       } else {
           connectivityManager!!.map(ConnectivityManager::isActiveNetworkMetered)
               .orElse(defaultIfNoHardware)
       }
    }

    // Uses NetworkInfo.isConnected for the active network. When there is no active network, or the
    // Optional is empty, the result is false.
    val isConnected: Boolean
        get() =
            if (connectivityManager == null) {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE)
                                as ConnectivityManager).also {
                    connectivityManager = Optional.ofNullable(it)
                }

                connectivityManager!!.map(ConnectivityManager::getActiveNetworkInfo)
                    .map { it?.isConnected == true }.orElse(false)
            } else {
                connectivityManager!!.map(ConnectivityManager::getActiveNetworkInfo)
                    .map { it?.isConnected == true }.orElse(false)
            }

    // True only when metered downloads are turned off in preferences and the active network is
    // metered. A network is treated as metered when the manager is unavailable.
    val isWaitingForUnMeteredNetwork: Boolean
        get() = !preferences.downloadOverMeteredNetwork.get() && isActiveNetworkMetered(true)
}
