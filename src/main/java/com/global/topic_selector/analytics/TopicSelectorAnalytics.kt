/*
 * Sends a single screen event, named by TOPIC_SELECTION_SCREEN, through the analytics logger.
 */
package com.global.topic_selector.analytics

import com.global.analytics.api.AnalyticsLogger

internal class TopicSelectorAnalytics(
    private val analyticsLogger: AnalyticsLogger
) {
    /**
     * Called on every resume of the screen.
     */
    fun logTopicSelectionScreen() {
        analyticsLogger.logScreenEvent(TOPIC_SELECTION_SCREEN)
    }

    companion object {
        const val TOPIC_SELECTION_SCREEN = "topic_selection"
    }
}
