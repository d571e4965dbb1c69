/*
 * Builds the schedule screen's state transitions; each function returns a lambda from the previous
 * state to the next, and every one but showScheduleDayReducer ignores the previous state.
 */
package com.global.catchup.views.schedule

import com.global.guacamole.types.NetworkException

import java.util.Date

object ScheduleReducers {

    /**
     * Any throwable other than NetworkException becomes Error(UNKNOWN).
     */
    fun errorReducer(error: Throwable): (ScheduleState) -> ScheduleState.Error = {
        ScheduleState.Error((error as? NetworkException)?.kind ?: NetworkException.Kind.UNKNOWN)
    }

    fun loadingReducer(): (ScheduleState) -> ScheduleState.Loading = { ScheduleState.Loading }

    fun refreshingReducer(): (ScheduleState) -> ScheduleState.Refreshing = { ScheduleState.Refreshing }

    fun showScheduleDayReducer(): (ScheduleState) -> ScheduleState = { it }

    /**
     * Date() runs inside the lambda, so defaultDate is the time of reduction.
     */
    fun successReducer(dates: List<Date>): (ScheduleState) -> ScheduleState.Data = {
        ScheduleState.Data(dates, Date())
    }
}
