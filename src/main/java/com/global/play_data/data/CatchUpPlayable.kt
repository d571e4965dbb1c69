/*
 * Models a catch-up episode as a Playable whose fields mostly default to empty values. It exposes
 * episodeId and a duration derived from its start and end dates. It claims a stream identifier as
 * its own only when that identifier carries a catch-up model with the same id.
 */
package com.global.play_data.data

import com.global.guacamole.playback.PlaybackItem
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.domain.PlayableEpisode
import java.util.Date

data class CatchUpPlayable(
    val href: String,
    val brandId: Int,
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val showId: String = "",
    val showTitle: String = "",
    val imageUrl: String = "",
    val imageWithBackgroundUrl: String = "",
    val stationId: Int = 0,
    val stationName: String = "",
    val themeKey: String = "",
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val offsetMs: Long = 0L,
    val universalLink: String = "",
    val shareUrl: String = "",
    val isPlaybackSupportedExpression: String = "",
    val show: CatchUpPlayableShow = CatchUpPlayableShow(),
    override val playback: List<PlaybackItem> = emptyList(),
    val hasVideo: Boolean = false,
) : Playable(), PlayableEpisode {

    override val episodeId: String = id

    /**
     * Duration is end minus start in milliseconds, so with both dates left at their defaults it is
     * close to zero, and an end before the start gives a negative value.
     */
    override val durationMs: Long = endDate.time - startDate.time

    override fun matches(streamIdentifier: StreamIdentifier): Boolean {
        return when (val it = streamIdentifier.model) {
            is CatchUpStreamModel -> it.data.id == episodeId
            else -> false
        }
    }
}
