/*
 * Maps app-specific user actions onto the shared Analytics logger. AnalyticsLogger methods are
 * delegated to the wrapped Analytics, so logLegacyEvent and logScreenEvent here run the logic of
 * Analytics itself, including the logged_in flag and the debug display. Each action becomes either
 * a select_content event through send, with the action's value as item id, or a named legacy event
 * whose bundle uses fixed keys.
 */
package com.global.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import com.global.analytics.api.AnalyticsContentType
import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.IForegroundAnalytics
import com.global.analytics.api.Navigation

import kotlinx.coroutines.flow.Flow

class ForegroundAnalytics(private val analytics: Analytics) : IForegroundAnalytics, AnalyticsLogger by analytics {
    /**
     * Returns the same replayed debug-event flow that Analytics exposes.
     */
    override fun observeEvents(): Flow<AnalyticsEvent> = analytics.observeEvents()

    override fun logLocalizationSelected(id: Int) =
        analytics.send(AnalyticsContentType.LOCALIZATION, id.toString())

    override fun logSelectedMood(humanReadableMood: String) =
        analytics.send(AnalyticsContentType.MOODS, humanReadableMood)

    /**
     * Logs the screen first, then a navigation click whose item id joins the link name and the
     * brand. A null brand leaves an empty suffix, so a link named X with no brand gives "X: ".
     */
    override fun logNavigatedTo(menuLink: Navigation, brandName: String?) {
        logScreenEvent(menuLink.navName)
        analytics.send(AnalyticsContentType.NAVIGATION, "${menuLink.name}: ${brandName.orEmpty()}")
    }

    /**
     * The caller's title is used directly as the event name, with the mood id as the only
     * parameter.
     */
    override fun logSocialButtonTappedInMood(title: String, id: String) =
        logLegacyEvent(title, bundleOf("mood_id" to id))

    /**
     * Parameterless events pass an empty bundle, which Analytics still extends with logged_in.
     */
    override fun logMyDownloadsEpisodeListingPlay() =
        logLegacyEvent("mydownloads_episode_listing_play", Bundle())

    override fun logMyLibraryCatchUpDidSelect(showId: String, showTitle: String) = logLegacyEvent(
        "my_library_catch_up_did_select",
        bundleOf(
            "catch_up_id_selected" to showId,
            "catch_up_title_selected" to showTitle
        )
    )

    override fun logMyLibraryTabSelected(selectedTab: String) = logLegacyEvent(
        "my_library_tab_selected",
        bundleOf("my_library_tab_selected" to selectedTab)
    )

    override fun logGlobalHomeButtonTapped(brandName: String, section: String) = logLegacyEvent(
        "global_home_button_tapped",
        bundleOf(
            "brand" to brandName,
            "section" to section
        )
    )

    override fun logGlobalSettingsTapped() = logLegacyEvent("global_settings_tapped", Bundle())

    override fun logGlobalMyLibraryTapped() = logLegacyEvent("global_my_library_tapped", Bundle())

    override fun logClick(analyticsContentType: AnalyticsContentType, item: String) =
        analytics.send(analyticsContentType, item)

    /**
     * The open timestamp goes into the bundle as a Long; the other fields go in as strings.
     */
    override fun logNotificationOpened(
        notificationId: String,
        notificationTitle: String,
        notificationMessage: String,
        openTimeStamp: Long
    ) = logLegacyEvent(
        EVENT_NAME,
        bundleOf(
            NOTIFICATION_ID to notificationId,
            NOTIFICATION_TITLE to notificationTitle,
            NOTIFICATION_OPEN_TIMESTAMP to openTimeStamp,
            NOTIFICATION_MESSAGE to notificationMessage
        )
    )

    companion object {
        const val NOTIFICATION_ID = "notification_id"
        const val NOTIFICATION_TITLE = "notification_title"
        const val NOTIFICATION_MESSAGE = "notification_message"
        const val NOTIFICATION_OPEN_TIMESTAMP = "notification_open_timestamp"
        const val EVENT_NAME = "notification_opened"
    }
}
