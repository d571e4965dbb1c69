/*
 * Foreground-scoped analytics facade that turns screen-level UI actions into events on the
 * injected Analytics. Class delegation forwards every AnalyticsLogger member not overridden here
 * to the same instance, so callers can use this object as the logger itself. Content clicks,
 * moods, localization and navigation go through send with a content type and description. The
 * other actions become legacy events whose bundles are built from pairs by g_2.k or left empty.
 */
package com.sylerio.guacamole.analytics

import E3.g_2
import android.os.Bundle
import androidx.annotation.Size
import com.global.core.IForegroundAnalytics
import com.global.core.analytics.AnalyticsLogger
import com.global.core.analytics.data.AnalyticsContentType
import com.global.core.analytics.data.Navigation
import com.global.guacamole.injection.scopes.ForegroundScope
import javax.inject.Inject

@ForegroundScope
class ForegroundAnalytics @Inject constructor(
        private val analytics: Analytics
): IForegroundAnalytics, AnalyticsLogger by analytics {

    override fun logSelectedMood(moodDescription: String) {
        analytics.send(AnalyticsContentType.MOODS, moodDescription)
    }

    override fun logSocialButtonTappedInMood(eventName: String, moodId: String) {
        analytics.logLegacyEvent(
            eventName, g_2.k(Pair("mood_id", moodId))
        )
    }

    override fun logClick(contentType: AnalyticsContentType, description: String) {
        analytics.send(contentType, description)
    }

    override fun logLocalizationSelected(newId: Int) {
        // The id is sent as its decimal text, so 3 becomes "3".
        analytics.send(AnalyticsContentType.LOCALIZATION, newId.toString())
    }

    override fun logMyLibraryTabSelected(tabName: String) {
        // The event name doubles as the bundle key for the tab name.
        analytics.logLegacyEvent(
            "my_library_tab_selected", g_2.k(
            Pair("my_library_tab_selected", tabName)))
    }

    override fun logMyLibraryCatchUpDidSelect(showId: String, title: String) {
        analytics.logLegacyEvent(
            "my_library_catch_up_did_select", g_2.k(
            Pair("catch_up_id_selected", showId),
            Pair("catch_up_title_selected", title)))
    }

    override fun logMyDownloadsEpisodeListingPlay() {
        analytics.logLegacyEvent("mydownloads_episode_listing_play", Bundle())
    }

    @Deprecated("Please use [logEvent] not this. The method names are confusing as logScreenEvent also calls logEvent")
    override fun logLegacyEvent(@Size(min = 1L, max = 40) eventName: String, bundle: Bundle) {
        analytics.logLegacyEvent(eventName, bundle)
    }


    override fun logNavigatedTo(menuLink: Navigation, brandName: String?) {
        // Logs a screen view for the destination and then a navigation click. A Navigation named X
        // with brand B gives "X: B", and a null brand gives "X: ".
        analytics.logScreenEvent(menuLink.navName)
        analytics.send(AnalyticsContentType.NAVIGATION, "${menuLink.name}: ${brandName ?: ""}")
    }

    override fun logNotificationOpened(
        id: String?,
        title: String?,
        message: String?,
        timestamp: Long
    ) {
        // A null id, title or message is passed into the pairs unchanged; only the timestamp is
        // always present.
        analytics.logLegacyEvent("notification_opened",
            g_2.k(
                Pair("notification_id", id),
                Pair("notification_title", title),
                Pair("notification_open_timestamp", timestamp),
                Pair("notification_message", message)
            ))
    }

    override fun logGlobalSettingsTapped() {
        analytics.logLegacyEvent("global_settings_tapped", Bundle())
    }

    override fun logGlobalMyLibraryTapped() {
        analytics.logLegacyEvent("global_my_library_tapped", Bundle())
    }

    override fun logGlobalHomeButtonTapped(brandName: String, section: String) {
        analytics.logLegacyEvent(
            "global_home_button_tapped", g_2.k(
            Pair("brand", brandName),
            Pair("section", section)))
    }
}
