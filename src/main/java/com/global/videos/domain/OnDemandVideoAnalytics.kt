package com.global.videos.domain

import com.global.navigation.links.Origin

/** Analytics of on-demand videos. */
interface OnDemandVideoAnalytics {
    /** An on-demand video [videoId] started playing, opened from [origin]. */
    fun videoStartedEvent(videoId: String, origin: Origin)
}
