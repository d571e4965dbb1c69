/*
 * Extends the general logger with one method per foreground user action: navigation, clicks,
 * moods, settings, home and library taps, localization, downloads and opened notifications.
 * Navigation and click calls take this package's enum types, and brandName is optional.
 */
package com.global.analytics.api

interface IForegroundAnalytics : AnalyticsLogger {
    fun logNavigatedTo(menuLink: Navigation, brandName: String? = null)
    fun logClick(contentType: AnalyticsContentType, description: String)
    fun logSelectedMood(moodDescription: String)
    fun logSocialButtonTappedInMood(title: String, moodId: String)
    fun logGlobalSettingsTapped()
    fun logGlobalHomeButtonTapped(brandName: String, section: String)
    fun logGlobalMyLibraryTapped()
    fun logLocalizationSelected(newId: Int)
    fun logMyDownloadsEpisodeListingPlay()
    fun logMyLibraryTabSelected(tabName: String)
    fun logMyLibraryCatchUpDidSelect(showId: String, title: String)

    fun logNotificationOpened(id: String, title: String, message: String, timestamp: Long)
}
