/*
 * Keeps the display-analytics flag in the DataStore, off by default.
 */
package com.global.debug_menu.main_screen.domain

import com.global.debug_menu.api.domain.DisplayAnalyticsConfigurationHelper
import com.global.guacamole.storage.DataStore
import io.reactivex.rxjava3.core.Completable

class DisplayAnalyticsConfigurationHelperImpl(
    private val prefs: DataStore
) : DisplayAnalyticsConfigurationHelper {

    override fun isDisplayAnalyticsEnabled() = prefs.get(DISPLAY_ANALYTICS_KEY, DISPLAY_ANALYTICS_DEFAULT)

    /**
     * Reads the current value, defaulting to false, and returns the Completable that writes its
     * inverse. A flag that was never set therefore becomes true after the first toggle.
     */
    override fun toggleDisplayAnalytics(): Completable {
        val isEnabled = prefs.get(DISPLAY_ANALYTICS_KEY, DISPLAY_ANALYTICS_DEFAULT)
        return prefs.put(DISPLAY_ANALYTICS_KEY, !isEnabled)
    }

    companion object {
        private const val DISPLAY_ANALYTICS_KEY = "DISPLAY_ANALYTICS_KEY"
        private const val DISPLAY_ANALYTICS_DEFAULT = false
    }
}
