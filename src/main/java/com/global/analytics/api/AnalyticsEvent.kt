/*
 * Holds one logged event with its name, string attributes, source, and a timestamp that defaults
 * to creation time.
 */
package com.global.analytics.api

import java.time.LocalDateTime

data class AnalyticsEvent(
    val name: String,
    val timestamp: LocalDateTime = LocalDateTime.now(),
    val attributes: Map<String, String>,
    val source: AnalyticsSource
)
