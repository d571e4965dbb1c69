/*
 * Forwards onboarding events to the injected AnalyticsLogger as fixed event names.
 */
package com.global.onboarding

import com.global.analytics.api.AnalyticsLogger

public class OnboardingAnalyticsImpl(
    private val analyticsLogger: AnalyticsLogger
) : OnboardingAnalytics {

    /**
     * Only the event name is sent, with no parameters.
     */
    override fun logCarouselSkipped() {
        analyticsLogger.logEvent("onboarding_carousel_skipped")
    }

    companion object
}
