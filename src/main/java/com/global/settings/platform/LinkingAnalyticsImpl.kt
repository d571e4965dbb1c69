/*
 * Logs the Alexa link tap as one fixed event name through the analytics logger, with no
 * parameters.
 */
package com.global.settings.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.settings.domain.LinkingAnalytics

class LinkingAnalyticsImpl(private val analyticsLogger: AnalyticsLogger) : LinkingAnalytics {

    override fun linkAlexaClicked() = analyticsLogger.logEvent("link_alexa_clicked")
}
