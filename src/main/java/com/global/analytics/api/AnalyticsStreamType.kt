/*
 * Kinds of stream, each paired with a fixed snake-case name string.
 */
package com.global.analytics.api

enum class AnalyticsStreamType (val streamName: String) {
    UNKNOWN("unknown"),
    LIVE_RADIO("live_radio"),
    CATCH_UP("catch_up")
}
