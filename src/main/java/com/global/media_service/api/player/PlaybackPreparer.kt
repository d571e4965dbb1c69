/*
 * Takes AudioPlayerData to prepare, emits prepared items as an Observable and returns the last
 * one, or null.
 */
package com.global.media_service.api.player

import com.global.core.player.AudioPlayerData
import io.reactivex.rxjava3.core.Observable

interface PlaybackPreparer {
    fun onItemPrepared(): Observable<AudioPlayerData>
    fun lastPreparedItem(): AudioPlayerData?
    fun onPrepareFromUri(audioPlayerData: AudioPlayerData)
}
