package com.global.core.schedule.models

import com.global.core.schedule.utils.EpisodeImageUrl
import com.global.core.schedule.utils.EpisodeUtils
import java.io.Serializable
import java.util.Date

/** One episode of a station's schedule, on air [from] until [to]. */
data class ScheduleEpisode(
    val title: String?,
    val subtitle: String?,
    val from: Date,
    val to: Date,
    val episodeImageUrl: EpisodeImageUrl,
) : Serializable {

    /** Read at each access, so it follows the clock. */
    val isOnAir: Boolean
        get() = EpisodeUtils.isShowOnAirNow(this)
}
