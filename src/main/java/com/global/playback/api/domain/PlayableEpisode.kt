package com.global.playback.api.domain

import com.global.guacamole.playback.PlaybackItem

/**
 * An on-demand episode: it has an id and a length, so its progress can be shown.
 */
interface PlayableEpisode : Playable {
    val episodeId: String
    val durationMs: Long

    /**
     * The stream variants the episode can be played from; none unless the episode carries them.
     */
    val playback: List<PlaybackItem> get() = emptyList()
}
