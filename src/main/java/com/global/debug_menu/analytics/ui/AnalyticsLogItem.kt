/*
 * One logged analytics event for display, with its source, name, time and string attributes, plus
 * a per-row expansion flag that starts false.
 */
package com.global.debug_menu.analytics.ui

import com.global.analytics.api.AnalyticsSource
import java.time.LocalDateTime

data class AnalyticsLogItem(
    val id: String,
    val source: AnalyticsSource,
    val eventName: String,
    val occurredAt: LocalDateTime,
    val attributes: Map<String, String>,
    val isExpanded: Boolean = false,
)
