package com.global.media_service.api.notification

import io.reactivex.rxjava3.core.Observable

/**
 * Runs the sleep timer and its countdown notification.
 */
interface SleepNotificationBuilder {
    /**
     * Starts the countdown to endTimeMs, a wall-clock time in milliseconds.
     */
    fun start(endTimeMs: Long)

    fun stop()

    /**
     * Handles a notification button press; action is the id the notification put in its intent.
     */
    fun handleAction(action: Int)

    fun onDestroy()

    /**
     * Whether a countdown is running.
     */
    fun isTimerActiveObservable(): Observable<Boolean>

    fun startCountdown(seconds: Int) = start(System.currentTimeMillis() + seconds * 1000L)

    fun stopCountdown() = stop()
}
