/*
 * Starts and stops analytics tracking through a pair of calls.
 */
package com.global.media_service.api.analytics

interface BackgroundAnalyticsManager {
    fun startTracking()
    fun stopTracking()
}
