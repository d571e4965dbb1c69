/*
 * Screen states for the schedule: an error with its network error kind, empty, loading,
 * refreshing, or loaded dates with a default date.
 */
package com.global.catchup.views.schedule

import com.global.guacamole.mvi3.MviState
import com.global.guacamole.types.NetworkException

import java.util.Date

sealed class ScheduleState : MviState {
    data class Error(val kind: NetworkException.Kind) : ScheduleState()
    object Empty : ScheduleState()
    object Loading : ScheduleState()
    object Refreshing : ScheduleState()

    data class Data(val dates: List<Date>, val defaultDate: Date) : ScheduleState()
}
