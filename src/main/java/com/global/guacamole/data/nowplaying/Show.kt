package com.global.guacamole.data.nowplaying

import com.global.guacamole.playback.PlaybackItem
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The show on air: what the live player and the live blocks show, and the live-restart URLs (or
 * playback items) to play it again from its start. Text fields are null when not known.
 */
@Serializable
data class Show(
    val id: String?,
    val name: String?,
    val schedule: String?,
    val artworkUrl: String?,
    val liveRestartUrlSd: String?,
    val liveRestartUrlHd: String?,
    @Serializable(with = DateAsLongSerializer::class)
    val start: Date,
    @Serializable(with = DateAsLongSerializer::class)
    val finish: Date,
    val hubBackgroundUrl: String? = null,
    val liveRestartPlaybackItems: List<PlaybackItem>? = null,
    /** The show's id across the platform (what restart analytics and the playbar report). */
    val universalId: String = "",
    /** The artwork drawn over its background, for notifications. */
    val artworkWithBackgroundUrl: String? = null,
) : java.io.Serializable {

    companion object {
        /** No show: no text and both times at the epoch. */
        val EMPTY = Show(null, null, null, null, null, null, Date(0), Date(0))
    }
}
