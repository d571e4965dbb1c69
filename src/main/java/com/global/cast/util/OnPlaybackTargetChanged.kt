/*
 * Adapts the CastContext's cast-state callbacks into an Observable of PlaybackTarget. Each
 * subscription registers its own listener, which maps state codes to LOCAL or CAST, and disposing
 * that subscription unregisters the listener. The stream never completes or errors, and it emits
 * nothing until the state changes, so callers must supply the current state themselves.
 */
package com.global.cast.util

import com.global.media_service.api.playback.PlaybackTarget
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Emits the [PlaybackTarget] matching each cast state change of the [CastContext].
 */
internal class OnPlaybackTargetChanged(
    private val castContext: CastContext
) : Observable<PlaybackTarget>() {

    /**
     * Each raw subscriber gets a distinct listener; the share() in CastAvailability keeps this to
     * one listener while subscriptions overlap.
     */
    override fun subscribeActual(observer: Observer<in PlaybackTarget>) {
        val listener = Listener(observer)
        castContext.addCastStateListener(listener)

        // Disposing removes only this subscription's listener, and leaves any others on the
        // context registered.
        observer.onSubscribe(Disposable.fromRunnable { castContext.removeCastStateListener(listener) })
    }

    private class Listener(
        private val observer: Observer<in PlaybackTarget>
    ) : CastStateListener {

        override fun onCastStateChanged(state: Int) {
            // Codes outside 1 to 4 fall through with no emission, unlike the startWith mapping in
            // PlaybackTargetObservable, which defaults them to LOCAL.
            when (state) {
                1 -> observer.onNext(PlaybackTarget.LOCAL) // No Device available
                2 -> observer.onNext(PlaybackTarget.LOCAL) // Not Connected
                3 -> observer.onNext(PlaybackTarget.CAST) // Connecting
                4 -> observer.onNext(PlaybackTarget.CAST) // Connected
            }
        }
    }
}
