/*
 * Sends both web analytics events to the analytics logger as screen events. Each carries one named
 * parameter: the article id or the external URL.
 */
package com.global.webviews.analytics

import com.global.analytics.api.AnalyticsLogger

class WebAnalyticsImpl(private val analyticsLogger: AnalyticsLogger) : WebAnalytics {

    override fun articleViewEvent(articleId: String) =
        analyticsLogger.logScreenEvent("article", "article_id" to articleId)

    override fun externalScreenViewEvent(url: String) =
        analyticsLogger.logScreenEvent("external_browser", "url" to url)
}
