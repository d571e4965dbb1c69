/*
 * Bridges a player's state changes into one long-lived stream. register wires a listener-backed
 * source for the given player into a shared subject, and unregister disposes that source. Callers
 * of observe keep their subscription across player changes.
 */
package com.sylerio.audioservice.service.playback.exo.player

import com.google.android.exoplayer2.Player
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

class PlaybackStateObserver {

    private val stateSubject: PublishSubject<PlaybackState> = PublishSubject.create()
    private var subscription: Disposable? = null

    fun observe(): Observable<PlaybackState> {
        return stateSubject.hide()
    }

    internal fun register(player: Player) {
        // Disposing the earlier source first removes the old player's listener, so only one player
        // feeds the subject.
        unregister()
        // the same listener is attached on subscribe and removed on dispose
        val listener = PlaybackStateListener()
        subscription = Observable.create(PlayerStateOnSubscribe(player, listener))
            .doOnDispose(PlayerListenerRemover(player, listener))
            .subscribeBy(onNext = stateSubject::onNext)
    }

    internal fun unregister() {
        subscription?.dispose()
        subscription = null
    }
}
