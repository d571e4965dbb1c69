package com.global.catchup.views.schedule

/**
 * Abstract representation of what will be used to identify this schedule. If it's by brand or by station
 */
sealed class ScheduleIdentifier() {
    /**
     * A schedule is looked up by either a brand id or a station id, never both.
     */
    data class ByBrandId(val brandId: Int) : ScheduleIdentifier()
    data class ByStationId(val stationId: Int) : ScheduleIdentifier()
}
