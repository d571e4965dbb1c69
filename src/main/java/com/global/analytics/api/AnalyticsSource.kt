/*
 * Names the origin of an analytics event, each origin paired with a display label.
 */
package com.global.analytics.api

enum class AnalyticsSource(val label: String) {
    RUDDERSTACK("Rudderstack"),
    RUDDERSTACK_SCREEN("Rudderstack Screen"),
    FIREBASE("Firebase")
}
