package com.global.catchup.views.scheduleday

import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.types.NetworkException

/** A row of the day's schedule. */
data class ScheduleEpisodeItem(val episode: CatchUpEpisodeDTO)

/** How a schedule row is drawn: the show on air now, one that has been, or one still to come. */
enum class ScheduleDayViewType {
    PAST,
    PRESENT,
    FUTURE;

    fun toInt(): Int = ordinal
}

/** [onAirNow]: the brand's live stream is playing, so the show on air is marked as playing. */
data class ScheduleDayState(
    val items: List<ScheduleEpisodeItem> = emptyList(),
    val onAirNow: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: NetworkException.Kind? = null,
) : MviState
