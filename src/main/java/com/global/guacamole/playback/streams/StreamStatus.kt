/*
 * Holds a snapshot of one stream's playback state together with its origin, referrer, trigger and
 * mode, and adds extension predicates that sort states into groups.
 */
package com.global.guacamole.playback.streams

import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.StreamStatus.State.*
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier

@Deprecated("")
data class StreamStatus(val streamIdentifier: StreamIdentifier,
                        val state: State,
                        val origin: String? = null,
                        val screenIdentifier: String? = null,
                        val referrerParameters: ReferrerParameters = ReferrerParameters.empty,
                        val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER_CLICK,
                        val playNext: Boolean = false,
                        val previousId: String? = null,
                        val isPremium: Boolean? = null,
                        val isHlsVideo: Boolean = false,
                        val isNewStream: Boolean = false,
                        val playbackMode: PlaybackMode = PlaybackMode.AUDIO) {

    enum class State {
        BUFFERING, PLAYING, PAUSED, STOPPED, UNKNOWN, IDLE
    }

    companion object {
        /**
         * Placeholder status with the NONE identifier and UNKNOWN state; exists() returns false
         * for it.
         */
        val EMPTY = StreamStatus(StreamIdentifier.NONE, State.UNKNOWN, "", "", ReferrerParameters.empty,
            PlaybackTrigger.USER_CLICK, false, isNewStream = false, playbackMode = PlaybackMode.AUDIO)
    }
}

/**
 * Everything except STOPPED, PAUSED and UNKNOWN counts, so BUFFERING and IDLE both report as
 * playing.
 */
val StreamStatus.isPlaying get() = state !in listOf(STOPPED, PAUSED, UNKNOWN)
val StreamStatus.isLoading get() = state == BUFFERING
/**
 * IDLE and PAUSED count as stopped too, so IDLE satisfies both isPlaying and isStopped.
 */
val StreamStatus.isStopped get() = state == STOPPED || state == PAUSED || state == IDLE
fun StreamStatus.exists() = streamIdentifier != StreamIdentifier.NONE

/**
 * A null receiver yields false, because null is never an instance of the identifier type.
 */
fun StreamStatus?.isLiveStream() = this?.streamIdentifier is LiveStreamIdentifier

fun StreamStatus?.isLiveRestartStream() = this?.streamIdentifier is LiveRestartStreamIdentifier

/**
 * Only PLAYING, STOPPED, IDLE and PAUSED pass; BUFFERING, UNKNOWN and a null state return false.
 */
fun StreamStatus.State?.isLoggable() =
    this in listOf(PLAYING, STOPPED, IDLE, PAUSED)
