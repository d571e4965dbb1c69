/*
 * Screen intents for the schedule: a chosen date, the first load at start, and a pull-to-refresh
 * request.
 */
package com.global.catchup.views.schedule

import com.global.guacamole.mvi3.MviIntent

import java.util.Date

sealed class ScheduleIntent : MviIntent {
    data class DateClicked(val date: Date) : ScheduleIntent()
    object InitialIntent : ScheduleIntent()
    object PullToRefreshIntent : ScheduleIntent()
}
