package com.global.videos.domain

import com.global.core.analytics.data.ReferrerParameters

/** Analytics of the video player screens. */
interface VideoAnalytics {
    /** The live video player was closed; [referrerParameters] tell where it was opened from. */
    fun closeEventAnalytics(referrerParameters: ReferrerParameters)
}
