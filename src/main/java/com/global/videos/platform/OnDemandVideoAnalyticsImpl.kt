/*
 * Logs the "video_started" event through the analytics logger, with the video id as item_id and
 * the origin's value as origin.
 */
package com.global.videos.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.navigation.links.Origin
import com.global.videos.domain.OnDemandVideoAnalytics

class OnDemandVideoAnalyticsImpl(private val analyticsLogger: AnalyticsLogger) : OnDemandVideoAnalytics {

    override fun videoStartedEvent(videoId: String, origin: Origin) =
        analyticsLogger.logEvent("video_started", "item_id" to videoId, "origin" to origin.value)
}
