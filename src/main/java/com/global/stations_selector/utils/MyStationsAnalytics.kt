/*
 * Sends the stations selector's analytics events through AnalyticsLogger: opening the selector,
 * navigating to a station with its universal id as a parameter, and resetting to the default
 * stations.
 */
package com.global.stations_selector.utils

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.brand.BrandUniversalId

class MyStationsAnalytics(
    private val analyticsLogger: AnalyticsLogger,
) {
    fun logMyStationsOpenEvent() {
        analyticsLogger.logEvent(MY_STATIONS_OPEN_EVENT)
    }

    fun logMyStationsNavEvent(brandUniversalId: BrandUniversalId) {
        // The id is sent as its string value, the only event parameter in this class.
        analyticsLogger.logEvent(MY_STATIONS_NAV_EVENT, BRAND_UNIVERSAL_ID to brandUniversalId.value)
    }

    fun logRestMyStationsEvent() {
        analyticsLogger.logEvent(MY_STATIONS_RESET_EVENT)
    }

    companion object {
        const val MY_STATIONS_OPEN_EVENT = "my_stations_open"
        const val MY_STATIONS_NAV_EVENT = "my_stations_nav"
        const val MY_STATIONS_RESET_EVENT = "my_stations_reset"
        const val BRAND_UNIVERSAL_ID = "brand_universal_id"
    }
}
