/*
 * Forwards start and stop tracking to each injected background analytics in list order; with an
 * empty list, both calls do nothing.
 */
package com.global.media_service.impl.analytics

import com.global.core.analytics.IBackgroundAnalytics
import com.global.media_service.api.analytics.BackgroundAnalyticsManager

class BackgroundAnalyticsManagerImpl(
    composableAnalytics: List<@JvmSuppressWildcards IBackgroundAnalytics>
) : BackgroundAnalyticsManager {
    private val composableAnalytics = composableAnalytics

    override fun startTracking() =
        composableAnalytics.forEach(IBackgroundAnalytics::startTracking)

    override fun stopTracking() =
        composableAnalytics.forEach(IBackgroundAnalytics::stopTracking)
}
