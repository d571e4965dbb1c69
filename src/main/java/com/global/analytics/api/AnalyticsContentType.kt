/*
 * Lists the kinds of content that a click can be logged against.
 */
package com.global.analytics.api

enum class AnalyticsContentType {
    MOODS,
    LOCALIZATION,
    NAVIGATION,
}
