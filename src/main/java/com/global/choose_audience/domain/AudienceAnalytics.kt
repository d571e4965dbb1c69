/*
 * Sends one analytics event when the manage audience screen closes, built from what
 * AudienceRepository holds at that moment.
 */
package com.global.choose_audience.domain

import com.global.analytics.api.AnalyticsLogger
import io.reactivex.rxjava3.core.Completable

interface AudienceAnalytics {
    /**
     * Logs the audiences enabled when the user leaves the manage audience screen.
     */
    fun onScreenClosed(): Completable

    class Impl(
        private val analyticsLogger: AnalyticsLogger,
        private val audienceRepository: AudienceRepository,
    ) : AudienceAnalytics {
        /**
         * The repository is read when the Completable is subscribed, not when it is created.
         */
        override fun onScreenClosed(): Completable = Completable.fromAction {
            // Ids of the enabled audiences in stored order, joined with commas; for example "a,c"
            // when a and c are on, and an empty string when none is on.
            val enabled = audienceRepository.getAudiences().filter { it.isEnabled }.joinToString(",") { it.id }
            analyticsLogger.logEvent(
                MANAGE_AUDIENCE_CLOSED_EVENT,
                "manage_audience_enabled" to audienceRepository.isManageAudienceEnabled(),
                "audiences" to enabled,
            )
        }
    }

    companion object {
        const val MANAGE_AUDIENCE_CLOSED_EVENT = "manage_audience_closed"
    }
}
