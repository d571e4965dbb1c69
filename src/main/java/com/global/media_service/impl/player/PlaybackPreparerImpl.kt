/*
 * Records each item passed to onPrepareFromUri, so subclasses feed both a stream of prepared items
 * and a lookup of the latest one.
 */
package com.global.media_service.impl.player

import androidx.annotation.CallSuper

import com.global.core.player.AudioPlayerData
import com.global.media_service.api.player.PlaybackPreparer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

abstract class PlaybackPreparerImpl : PlaybackPreparer {

    private val preparedItems = BehaviorSubject.create<AudioPlayerData>()


    /**
     * New subscribers receive the latest item first.
     */
    override fun onItemPrepared(): Observable<AudioPlayerData> = preparedItems.hide()

    /**
     * Null until the first item is prepared.
     */
    override fun lastPreparedItem(): AudioPlayerData? = preparedItems.value

    /**
     * Overrides must call super, or the item is never published.
     */
    @CallSuper
    override fun onPrepareFromUri(audioPlayerData: AudioPlayerData) =
        preparedItems.onNext(audioPlayerData)


}
