/*
 * Sends one analytics event per progress report through AnalyticsLogger, with the episode id,
 * position in seconds and user identifier as named parameters.
 */
package com.global.playback_progress.impl.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.playback_progress.impl.domain.ProgressReporter

class ProgressReporterImpl(private val analyticsLogger: AnalyticsLogger) : ProgressReporter {

    override fun report(episodeUuid: String, positionSeconds: Long, gUid: String) {
        analyticsLogger.logEvent(EVENT_NAME,
                PARAM_EPISODE_UUID to episodeUuid,
                PARAM_POSITION_IN_SECONDS to positionSeconds,
                PARAM_G_UID to gUid
        )
    }

    companion object {
        private const val EVENT_NAME = "playback_progress"

        /**
         * These string values are the keys the event actually carries and differ from the constant
         * names, so changing them changes what the event records.
         */
        private const val PARAM_EPISODE_UUID = "item_id"
        private const val PARAM_POSITION_IN_SECONDS = "item_progress_seconds"
        private const val PARAM_G_UID = "gigya_token"
    }
}
