/*
 * Turns the system's date, time and time-zone broadcasts into the Observable<Unit> that
 * DateObserver promises. Each subscriber registers its own BroadcastReceiver, and that receiver is
 * removed when the subscription is disposed.
 */
package com.global.layout.views.page.block.compose.views.current_date_block.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.rxjava3.core.Observable

/** Listens for the date, time and time zone changes the system broadcasts. */
class DateObserverImpl(private val context: Context) : DateObserver {
    /**
     * startWithItem emits Unit first, so a subscriber works out the date at once without waiting
     * for a broadcast.
     */
    override fun observe(): Observable<Unit> =
        Observable.create<Unit> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(Unit)
                }
            }
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            }
            context.registerReceiver(receiver, filter)
            // Unregistering on cancel ties the receiver's lifetime to the subscription.
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }.startWithItem(Unit)
}
