/*
 * Contract for logging events, screens and exceptions, and for observing logged events as a flow;
 * the Bundle-based legacy call is deprecated.
 */
package com.global.analytics.api

import android.os.Bundle
import kotlinx.coroutines.flow.Flow

interface AnalyticsLogger {
    fun logEvent(eventName: String, vararg properties: Pair<String, Any>)
    fun logScreenEvent(screenName: String, vararg properties: Pair<String, Any>)
    fun logException(throwable: Throwable)
    fun observeEvents(): Flow<AnalyticsEvent>

    @Deprecated("")
    fun logLegacyEvent(
        key: String,
        bundle: Bundle = Bundle(),
    )

    companion object
}
