/*
 * Converts AudioPlayerData to and from an Android Bundle. create writes the track and stream
 * identifier as JSON strings, the track type as its ordinal and the position as a long. unpack
 * reads those same four keys back to rebuild the data, and returns null when the bundle is null.
 */
package com.global.media_service.api.playback

import android.os.Bundle

import androidx.core.os.bundleOf

import com.global.core.player.AudioPlayerData
import com.global.core.player.PlayTrackType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.PlayerTrack

import kotlinx.serialization.json.Json

object PlayBundle {
    /**
     * Built on first use and shared by both directions. encodeDefaults keeps default-valued fields
     * in the JSON.
     */
    private val serializerLazy = lazy { Json { encodeDefaults = true } }

    fun create(audioPlayerData: AudioPlayerData): Bundle {
        return bundleOf(
            "track" to serializerLazy.value.encodeToString(
                PlayerTrack.serializer(),
                audioPlayerData.track
            ),
            "play_track_type" to audioPlayerData.playTrackType.ordinal,
            "stream_identifier" to serializerLazy.value.encodeToString(
                StreamIdentifier.serializer(),
                audioPlayerData.streamIdentifier
            ),
            "position" to audioPlayerData.position
        )
    }

    fun unpack(bundle: Bundle?): AudioPlayerData? {
        return bundle?.run {
            AudioPlayerData(
                track = serializerLazy.value.decodeFromString(
                    PlayerTrack.serializer(),
                    bundle.getString("track", "")
                ),
                playTrackType = PlayTrackType.entries[bundle.getInt("play_track_type")],
                streamIdentifier = serializerLazy.value.decodeFromString(
                    StreamIdentifier.serializer(),
                    bundle.getString("stream_identifier", "")
                ),
                position = bundle.getLong("position")
            )
        }
    }
}
