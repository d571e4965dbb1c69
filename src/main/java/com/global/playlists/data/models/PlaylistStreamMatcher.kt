/*
 * Turns each stream status change into a flag saying whether the model's playlist is the live
 * stream; the tracklist model switches on that flag.
 */
package com.global.playlists.data.models

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier

import io.reactivex.rxjava3.functions.Function

/**
 * True while the model's own playlist stream is active (playing or paused, not stopped).
 */
class PlaylistStreamMatcher(
    private val model: PlaylistTracklistModel
) : Function<StreamStatus, Boolean> {

    override fun apply(streamStatus: StreamStatus): Boolean {
        val (streamIdentifier, state) = streamStatus
        // The checks short-circuit, so the playlist link is only read from identifiers whose type
        // is PLAYLIST.
        return streamIdentifier.streamType == StreamType.PLAYLIST
                && state != StreamStatus.State.STOPPED
                && PlaylistStreamIdentifier.getPlaylistLink(streamIdentifier) == model.playlistLink
    }

}
