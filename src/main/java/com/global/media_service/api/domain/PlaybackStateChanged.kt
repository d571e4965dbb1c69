/*
 * Turns MediaControllerCompat playback-state callbacks into an Observable. Every subscriber gets a
 * fresh Listener registered on the controller, which is removed again when the subscription is
 * disposed. The stream only emits items and never completes or errors on its own.
 */
package com.global.media_service.api.domain

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

internal class PlaybackStateChanged(private val controller: MediaControllerCompat) :
    Observable<PlaybackStateCompat>() {

    override fun subscribeActual(observer: Observer<in PlaybackStateCompat>) {
        val listener = Listener(observer)
        controller.registerCallback(listener)
        observer.onSubscribe(Disposable.fromRunnable { controller.unregisterCallback(listener) })
    }

    class Listener(private val observer: Observer<in PlaybackStateCompat>) :
        MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            // Null states are skipped because RxJava does not accept null items.
            playbackState?.let {
                observer.onNext(playbackState)
            }
        }
    }
}
