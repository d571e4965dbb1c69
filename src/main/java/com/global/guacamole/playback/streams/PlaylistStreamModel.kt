/*
 * Wraps a PlaylistModel as a playable stream of type PLAYLIST, streamed unless a LOCAL origin is
 * passed in.
 */
package com.global.guacamole.playback.streams

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistStreamModel(
    val model: PlaylistModel,
    private val playbackOrigin: AudioPlaybackOrigin = AudioPlaybackOrigin.REMOTE,
) : StreamModel {
    override val data: PlaylistModel = model
    override val streamType: StreamType = StreamType.PLAYLIST
    /**
     * The private constructor parameter is exposed only through this override.
     */
    override val audioPlaybackOrigin: AudioPlaybackOrigin = playbackOrigin

    val playlistHref: String get() = model.link

    companion object {
        /**
         * Played when no playlist is known; its empty link matches no real playlist.
         */
        val EMPTY = PlaylistStreamModel(PlaylistModel(id = "", title = "", link = ""))
    }
}
