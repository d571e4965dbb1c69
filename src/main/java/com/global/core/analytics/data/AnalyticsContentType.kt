package com.global.core.analytics.data

/** The click-event category; the one class is [com.global.analytics.api.AnalyticsContentType]. */
typealias AnalyticsContentType = com.global.analytics.api.AnalyticsContentType
