package com.global.catchup.views.schedule

import com.global.guacamole.mvi3.MviAction
import java.util.Date

sealed class ScheduleAction : MviAction {
    /** Loads the dates that have a catch-up schedule. */
    object GetDatesAction : ScheduleAction()

    data class ShowScheduleDayAction(val date: Date) : ScheduleAction()
}
