package com.global.videos.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.ReferrerParameters
import com.global.videos.domain.VideoAnalytics

class VideoAnalyticsImpl(private val analyticsLogger: AnalyticsLogger) : VideoAnalytics {

    /** Named like the other go-live events of the app (go_live_tapped, go_live_preview_served). */
    override fun closeEventAnalytics(referrerParameters: ReferrerParameters) =
        analyticsLogger.logEvent("go_live_closed", *referrerParameters.toEventProperties())
}
