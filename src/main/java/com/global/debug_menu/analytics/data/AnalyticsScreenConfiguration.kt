/*
 * Holds the analytics screen's restored settings: source filter, optional clear cutoff, and
 * expansion flag.
 */
package com.global.debug_menu.analytics.data

import java.time.LocalDateTime

data class AnalyticsScreenConfiguration(
    val eventSource: AnalyticsFilter,
    val clearAfter: LocalDateTime?,
    val areAllExpanded: Boolean
)
