/*
 * Declares the low-level player, which is driven by pairs of a PlayerTrack and a StreamIdentifier.
 * A track is started with prepare, play or crossfade, each with an optional start position, and is
 * then controlled through resume, pause and seek. State is read through isPlaying, isActive,
 * isBuffering and getCurrentPositionMs. getScheduler has a default body returning
 * CustomSchedulers.delay(), so implementations override it only when they need another scheduler.
 */
package com.global.playback.api.streams

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.rx3.CustomSchedulers
import io.reactivex.rxjava3.core.Scheduler

interface IStreamPlayer {

    fun prepare(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long)
    fun play(playerTrack: PlayerTrack, identifier: StreamIdentifier)
    fun play(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long)
    fun crossfade(playerTrack: PlayerTrack, identifier: StreamIdentifier)
    fun crossfade(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long)
    /**
     * Takes the current track as a String plus a Set of other URLs, so any duplicate URLs collapse
     * into one entry.
     */
    fun setBufferedTracks(currentTrack: String, variableTrackUrls: Set<String>)
    fun resume()
    fun pause()
    fun isPlaying(): Boolean
    /**
     * The EMPTY override omits the default value, but Kotlin overrides inherit it, so seekTo(pos)
     * still passes false.
     */
    fun seekTo(positionMS: Long, shouldIncludePlaybackBuffer: Boolean = false)
    fun seekForward()
    fun seekBack()
    fun getCurrentPositionMs(): Long
    fun isActive(): Boolean
    fun isBuffering(): Boolean
    fun getScheduler(): Scheduler = CustomSchedulers.delay()

    companion object {

        // Every command is a no-op, and every query returns false or position 0, so code reading
        // from it sees an idle player.
        val EMPTY: IStreamPlayer = object : IStreamPlayer {
            override fun prepare(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long) = Unit
            override fun play(playerTrack: PlayerTrack, identifier: StreamIdentifier) = Unit
            override fun crossfade(playerTrack: PlayerTrack, identifier: StreamIdentifier) = Unit
            override fun crossfade(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long) = Unit
            override fun play(playerTrack: PlayerTrack, identifier: StreamIdentifier, position: Long) = Unit
            override fun setBufferedTracks(currentTrack: String, variableTrackUrls: Set<String>) = Unit
            override fun resume() = Unit
            override fun pause() = Unit
            override fun isPlaying(): Boolean = false
            override fun seekTo(positionMS: Long, shouldIncludePlaybackBuffer: Boolean) = Unit
            override fun seekForward() = Unit
            override fun seekBack() = Unit
            override fun getCurrentPositionMs(): Long = 0
            override fun isActive(): Boolean = false
            override fun isBuffering(): Boolean = false
        }
    }
}
