/*
 * Turns the CastPlayer's session availability callbacks into a Boolean stream that emits true or
 * false on each change. It has no initial value and never completes.
 */
package com.global.cast.util

import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Emits whether a cast session is available on the [CastPlayer].
 */
internal class OnSessionAvailable(
    private val castPlayer: CastPlayer
) : Observable<Boolean>() {

    override fun subscribeActual(observer: Observer<in Boolean>) {
        val listener = Listener(observer)
        // The player holds a single availability listener, so this replaces any earlier one;
        // onSessionAvailable() shares the stream so that all subscribers use one listener.
        castPlayer.setSessionAvailabilityListener(listener)

        // Disposing clears the player's listener slot, whichever listener is set at that moment.
        observer.onSubscribe(Disposable.fromRunnable { castPlayer.setSessionAvailabilityListener(null) })
    }

    private class Listener(
        private val observer: Observer<in Boolean>
    ) : SessionAvailabilityListener {

        override fun onCastSessionAvailable() {
            observer.onNext(true)
        }

        override fun onCastSessionUnavailable() {
            observer.onNext(false)
        }
    }
}
