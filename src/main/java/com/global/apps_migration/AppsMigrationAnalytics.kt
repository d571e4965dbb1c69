/*
 * Declares the apps migration screen's analytics calls. Impl sends a fixed event name for each
 * call through a wrapped logger, and delegates every other AnalyticsLogger member to that logger.
 */
package com.global.apps_migration

import androidx.annotation.VisibleForTesting

import com.global.analytics.api.AnalyticsLogger

interface AppsMigrationAnalytics : AnalyticsLogger {
    fun logAppsMigrationPageViewedEvent()
    fun logDownloadGlobalPlayerDeeplinkClickedEvent()
    class Impl(
        private val analyticsLogger: AnalyticsLogger,
    ) : AnalyticsLogger by analyticsLogger, AppsMigrationAnalytics {

        override fun logAppsMigrationPageViewedEvent() =
            analyticsLogger.logEvent("AppMigration_TakeoverScreen_Impression")

        override fun logDownloadGlobalPlayerDeeplinkClickedEvent() =
            analyticsLogger.logEvent("AppMigration_TakeoverScreen_InstallGP")
    }

    /**
     * These constants repeat the literals logged in Impl so tests can check them. Changing one
     * without the other makes tests and logging disagree.
     */
    companion object {
        @VisibleForTesting
        const val APPS_MIGRATION_PAGE_VIEWED_EVENT = "AppMigration_TakeoverScreen_Impression"

        @VisibleForTesting
        const val DOWNLOAD_GLOBAL_PLAYER_DEEPLINK_CLICKED_EVENT = "AppMigration_TakeoverScreen_InstallGP"
    }
}
