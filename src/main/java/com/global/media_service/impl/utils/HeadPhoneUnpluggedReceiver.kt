/*
 * Turns the system "audio becoming noisy" broadcast into a cold Observable that emits Unit each
 * time the broadcast arrives. Each subscription registers its own receiver and never completes.
 * The receiver stays registered until the subscriber disposes.
 */
package com.global.media_service.impl.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import androidx.core.content.ContextCompat

internal class HeadPhoneUnpluggedReceiver(
    private val context: Context
) : Observable<Unit>() {

    private val intentFilter = IntentFilter("android.media.AUDIO_BECOMING_NOISY")

    /**
     * Runs once per subscriber, so several subscribers each hold a separate registration.
     */
    override fun subscribeActual(observer: Observer<in Unit>) {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "android.media.AUDIO_BECOMING_NOISY") {
                    observer.onNext(Unit)
                }
            }
        }

        // The receiver is registered before the observer gets its Disposable.
        ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, 4)

        // Disposing unregisters this subscription's receiver and stops further emissions.
        val disposable = Disposable.fromRunnable {
            context.unregisterReceiver(broadcastReceiver)
        }

        observer.onSubscribe(disposable)
    }
}
