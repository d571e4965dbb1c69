/*
 * Implements ShareAnalytics with the given analytics logger, adding no members.
 */
package com.global.sharecontent

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.share.ShareAnalytics

class ShareAnalyticsImpl(
    private val analyticsLogger: AnalyticsLogger,
) : ShareAnalytics
