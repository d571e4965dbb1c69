/*
 * Builds an AnalyticsScreenConfiguration from the stored settings. It converts the saved clear
 * time to a local date-time and turns the saved label back into a filter.
 */
package com.global.debug_menu.analytics.domain

import com.global.analytics.api.AnalyticsSource
import com.global.debug_menu.analytics.data.AnalyticsFilter
import com.global.debug_menu.analytics.data.AnalyticsScreenConfiguration
import com.global.debug_menu.analytics.data.AnalyticsScreenConfigurationHelper
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class LoadAnalyticsFiltersConfigurationUseCase(
    private val configHelper: AnalyticsScreenConfigurationHelper,
) {
    operator fun invoke(): AnalyticsScreenConfiguration {
        val clearTimeMillis = configHelper.clearTimeMillis
        // The epoch millis are read in the device's default zone; for example, 0 in a UTC+1 zone
        // gives 1970-01-01T01:00.
        val clearTime = clearTimeMillis?.let {
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(it),
                ZoneId.systemDefault(),
            )
        }

        val selectedFilterLabel = configHelper.selectedFilter

        // Only the three listed labels become a Source. A null label, an empty one, or any other
        // value falls back to All, so a source not listed here is restored as All.
        val selectedFilter = when (selectedFilterLabel) {
            AnalyticsSource.RUDDERSTACK.label -> AnalyticsFilter.Source(AnalyticsSource.RUDDERSTACK)
            AnalyticsSource.RUDDERSTACK_SCREEN.label -> AnalyticsFilter.Source(AnalyticsSource.RUDDERSTACK_SCREEN)
            AnalyticsSource.FIREBASE.label -> AnalyticsFilter.Source(AnalyticsSource.FIREBASE)
            else -> AnalyticsFilter.All
        }

        val areExpanded = configHelper.areAllExpanded

        return AnalyticsScreenConfiguration(
            eventSource = selectedFilter,
            clearAfter = clearTime,
            areAllExpanded = areExpanded,
        )
    }
}
