package com.global.catchup.views.scheduleday

import com.global.guacamole.types.NetworkException

object ScheduleDayReducers {

    fun loadingReducer(): (ScheduleDayState) -> ScheduleDayState = { it.copy(isLoading = true, error = null) }

    fun refreshingReducer(): (ScheduleDayState) -> ScheduleDayState = { it.copy(isRefreshing = true, error = null) }

    fun successReducer(items: List<ScheduleEpisodeItem>): (ScheduleDayState) -> ScheduleDayState =
        { it.copy(items = items, isLoading = false, isRefreshing = false, error = null) }

    /** Any error that is not a NetworkException becomes the UNKNOWN kind. */
    fun errorReducer(error: Throwable): (ScheduleDayState) -> ScheduleDayState = {
        it.copy(isLoading = false, isRefreshing = false, error = (error as? NetworkException)?.kind ?: NetworkException.Kind.UNKNOWN)
    }

    fun onAirNowReducer(onAirNow: Boolean): (ScheduleDayState) -> ScheduleDayState = { it.copy(onAirNow = onAirNow) }

    /** Leaves the state as it is: opening an episode is navigation only. */
    fun showEpisodeReducer(): (ScheduleDayState) -> ScheduleDayState = { it }

    /** Leaves the state as it is: the live station opens elsewhere. */
    fun playLiveRadioReducer(): (ScheduleDayState) -> ScheduleDayState = { it }
}
