/*
 * Combines the audio player and stream player contracts, adding binding state, pause availability,
 * speed control and stopping.
 */
package com.global.media_service.api.playback

import com.global.playback.api.streams.IStreamPlayer

import io.reactivex.rxjava3.core.Observable

interface AudioPlayerConnectionMedia3 : AudioPlayer, IStreamPlayer {

    val isBoundObservable: Observable<Boolean>?
    val isPauseAvailable: Boolean

    var playbackSpeed: Float

    fun stop()
}
