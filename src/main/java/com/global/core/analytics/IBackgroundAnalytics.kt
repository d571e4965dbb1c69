package com.global.core.analytics

/** An analytics tracker that runs while the app plays in the background. */
interface IBackgroundAnalytics {
    fun startTracking()

    fun stopTracking()
}
