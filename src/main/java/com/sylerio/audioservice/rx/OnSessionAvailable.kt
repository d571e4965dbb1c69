/*
 * Turns a CastPlayer's session availability callbacks into a stream of PlaybackTarget values.
 * Subscribing installs a listener that emits CAST when a cast session starts and LOCAL when it
 * ends, and disposing removes it. Nothing is emitted at subscribe time, and the stream never
 * completes.
 */
package com.sylerio.audioservice.rx

import com.global.media_service.api.playback.PlaybackTarget
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * An observable that sends a [PlaybackTarget] when the [CastPlayer] session state changes.
 *
 * @param castPlayer The [CastPlayer] to listen to.
 */
internal class OnSessionAvailable(private val castPlayer: CastPlayer) : Observable<PlaybackTarget>() {
    override fun subscribeActual(observer: Observer<in PlaybackTarget>) {
        val listener = Listener(observer)

        castPlayer.setSessionAvailabilityListener(listener)
        // The player keeps one listener, so disposing any subscription clears whichever listener
        // is set.
        observer.onSubscribe(Disposables.fromRunnable { castPlayer.setSessionAvailabilityListener(null) })
    }

    private class Listener(private val observer: Observer<in PlaybackTarget>): SessionAvailabilityListener {
        override fun onCastSessionAvailable() {
            observer.onNext(PlaybackTarget.CAST)
        }

        override fun onCastSessionUnavailable() {
            observer.onNext(PlaybackTarget.LOCAL)
        }
    }
}
