/*
 * Selects which analytics events to show: all sources, or a single AnalyticsSource.
 */
package com.global.debug_menu.analytics.data

import com.global.analytics.api.AnalyticsSource

sealed interface AnalyticsFilter {
    data object All : AnalyticsFilter
    data class Source(val source: AnalyticsSource) : AnalyticsFilter
}
