/*
 * Serializable bundle of a track, its play type and stream identifier, with a position defaulting
 * to -1 when omitted.
 */
package com.global.core.player

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.PlayerTrack

import kotlinx.serialization.Serializable

@Serializable
data class AudioPlayerData(
    val track: PlayerTrack,
    val playTrackType: PlayTrackType,
    val streamIdentifier: StreamIdentifier,
    val position: Long = -1L,
)
