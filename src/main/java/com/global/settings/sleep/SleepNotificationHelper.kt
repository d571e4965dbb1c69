/*
 * Runs a one-second sleep countdown, reports whether it is running through a boolean stream, and
 * stops playback when it ends. startCountdown clears any extension and tears down the previous
 * countdown before subscribing anew. onDestroy is the shared teardown for stop, stopCountdown,
 * action 1 and completion: it disposes the countdown, publishes false and cancels notification 4.
 */
package com.global.settings.sleep

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.notification.SleepNotificationBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal class SleepNotificationHelper(
    private val context: Context,
    private val streamMultiplexer: IStreamMultiplexer,
    private val brandResourcesProvider: BrandResourcesProvider,
    private val schedulers: SchedulerProvider
) : SleepNotificationBuilder {
    private var countdownDisposable: Disposable? = null
    /**
     * Each tick adds this to the starting seconds, so a rise mid-countdown extends it; only
     * startCountdown resets it.
     */
    private var extensionSeconds = DEFAULT_VALUE
    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Starts false and replays its latest value to new subscribers; every tick publishes true, and
     * isTimerActiveObservable drops the repeats.
     */
    private val timerActiveSubject = BehaviorSubject.createDefault(false)

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Action 1 ends the countdown at once, action 2 adds 300 seconds that the next tick picks up,
     * and any other key is ignored.
     */
    override fun handleAction(actionKey: Int) {
        when (actionKey) {
            1 -> onDestroy()
            2 -> extensionSeconds += 300
        }
    }

    override fun isTimerActiveObservable(): Observable<Boolean> =
        timerActiveSubject.toRx3Observable().distinctUntilChanged()

    override fun onDestroy() {
        countdownDisposable?.dispose()
        countdownDisposable = null
        timerActiveSubject.onNext(false)
        notificationManager.cancel(4)
    }

    override fun startCountdown(seconds: Int) {
        // Reset first so a new countdown never inherits an earlier extension.
        extensionSeconds = DEFAULT_VALUE
        stopCountdown()
        // The first tick comes at once. With 60 seconds and one +300 action, ticks count 360 down
        // to 0, and completion follows one tick later, on the main thread, where a countdown
        // started since has disposed this one and dropped it.
        countdownDisposable = io.reactivex.Observable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .map { (seconds + extensionSeconds) - it.toInt() }
            .takeWhile { it >= 0 }
            .subscribeOn(schedulers.background.toRx2Scheduler())
            .observeOn(schedulers.main.toRx2Scheduler())
            .doOnComplete {
                // Teardown runs before playback stops, so the active flag drops to false and the
                // notification is cancelled first.
                onDestroy()
                streamMultiplexer.stop()
            }
            .subscribe { timerActiveSubject.onNext(true) }
    }

    override fun stopCountdown() {
        onDestroy()
    }

    /**
     * Truncates to whole seconds: an end 90,500 ms ahead gives 90. A past end gives a negative
     * count, which ends at the first tick and stops playback.
     */
    override fun start(endTimeMs: Long) = startCountdown(((endTimeMs - System.currentTimeMillis()) / 1000).toInt())

    override fun stop() = stopCountdown()
}
