/*
 * Declares the app side of a media3 session: plain properties read the current player state on
 * demand, Observables push changes to playback state, connection, the playing flag and stream
 * status, and the methods send commands; a caller wanting updates subscribes rather than polling
 * the properties.
 */
package com.global.media_service.api

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.global.core.player.AudioPlayerData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.playback.PlaybackState
import io.reactivex.rxjava3.core.Observable

/**
 * The app side of the media session: commands go to the session service, state comes back as
 * streams.
 */
interface MediaSessionConnectionMedia3 {
    val playbackState: Observable<PlaybackState>
    val onConnectedChanged: Observable<Boolean>
    val maxVolume: Int
    val currentMediaItem: MediaItem?
    val playbackSpeed: Float
    val player: Player?
    val currentPositionMs: Long
    val contentDuration: Long?
    val isActive: Boolean
    val isBuffering: Boolean
    val isPlaying: Boolean
    val isPauseAvailable: Boolean
    val playWhenReady: Boolean

    fun init()
    fun play()
    fun pause()
    fun stop()
    fun seekForward()
    fun seekBack()
    /**
     * positionMS is in milliseconds, like currentPositionMs; shouldIncludePlaybackBuffer stays
     * false unless a caller passes it.
     */
    fun seekTo(positionMS: Long, shouldIncludePlaybackBuffer: Boolean = false)
    fun setPlaybackSpeed(playbackSpeed: Float)
    fun prepareForPlayback(audioPlayerData: AudioPlayerData)
    fun sendForPlayback(audioPlayerData: AudioPlayerData)
    fun duck()
    fun unduck()
    fun isPlayingObservable(): Observable<Boolean>
    fun onStreamStatusChanged(): Observable<StreamStatus>
}
