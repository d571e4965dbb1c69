package com.global.core.analytics.data

/** The kind of content a click event is about. */
enum class AnalyticsContentType {
    MOODS,
    LOCALIZATION,
    NAVIGATION,
}
