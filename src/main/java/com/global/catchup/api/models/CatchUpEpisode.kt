/*
 * Domain model for a catch-up episode, built by the DTO mapping. It implements PlayableEpisode and
 * recognises its own stream among playback identifiers.
 */
package com.global.catchup.api.models

import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.domain.PlayableEpisode
import java.util.Date

data class CatchUpEpisode(
    override val episodeId: String = "",
    val title: String = "",
    val showId: String = "",
    val showTitle: String = "",
    val imageWithBackgroundUrl: String = "",
    val playUrl: String = "",
    val brandId: Int = 0,
    val brandTheme: String = "",
    val stationId: Int = 0,
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val offsetMs: Long = 0,
    val universalLink: String = ""
) : PlayableEpisode {
    /**
     * Fixed at construction; copy() with a new episodeId recomputes it, because copy calls the
     * constructor.
     */
    val href: String = "schedules/episodes/$episodeId"
    /**
     * Example: a start of 10:00:00 and an end of 10:30:00 give 1,800,000 ms. An end before the
     * start gives a negative value.
     */
    override val durationMs = endDate.time - startDate.time

    /**
     * Only catch-up stream models whose data id equals episodeId match; any other model type
     * returns false.
     */
    override fun matches(streamIdentifier: StreamIdentifier): Boolean {
        val streamModel = streamIdentifier.model
        return streamModel is CatchUpStreamModel &&
                streamModel.data.id == episodeId
    }
}
