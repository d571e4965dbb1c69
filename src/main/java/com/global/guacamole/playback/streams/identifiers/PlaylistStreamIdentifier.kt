/*
 * Wraps a playlist stream model as a serializable identifier tagged PLAYLIST. Its static helpers
 * cast any StreamIdentifier to this class to read the model or playlist link, and match
 * identifiers by link.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.StreamType
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistStreamIdentifier(
    val streamModel: PlaylistStreamModel
) : StreamIdentifier {
    override val streamType: StreamType = StreamType.PLAYLIST
    override val model: PlaylistStreamModel = streamModel

    companion object {
        /**
         * Casts without checking, so any other identifier type throws ClassCastException; callers
         * must confirm the type first.
         */
        fun getModel(streamIdentifier: StreamIdentifier) = (streamIdentifier as PlaylistStreamIdentifier).streamModel
        fun getPlaylistLink(streamIdentifier: StreamIdentifier) =
            (streamIdentifier as PlaylistStreamIdentifier).streamModel.model.link

        /**
         * The streamType test short-circuits, so non-PLAYLIST identifiers never reach the cast;
         * models with equal links match even if other fields differ.
         */
        fun matches(streamIdentifier: StreamIdentifier, streamModel: PlaylistStreamModel) =
            streamIdentifier.streamType == StreamType.PLAYLIST &&
                    getPlaylistLink(streamIdentifier) == streamModel.model.link
    }
}
