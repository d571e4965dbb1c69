package com.global.catchup.views.schedule

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.navigation.Link
import java.util.Date

/** Where the schedule screen navigates. */
sealed class ScheduleEffects : Link() {
    /** The schedule of one day of a station; [origin] is the entry point that opened the schedule. */
    data class GoToScheduleDay(
        val date: Date,
        val brandData: BrandData,
        val stationId: Int,
        val origin: String
    ) : ScheduleEffects()
}
