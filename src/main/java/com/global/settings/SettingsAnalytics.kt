/*
 * Defines the settings screen's analytics events. Impl logs each one through AnalyticsLogger as a
 * named event with key-value parameters.
 */
package com.global.settings

import com.global.analytics.api.AnalyticsLogger
import com.global.settings.ui.LinkingStartSource
import com.global.user.models.SignInUserModel

/** The events of the settings screen. */
interface SettingsAnalytics {
    fun logAlexaLinkingTapped(isSignedIn: Boolean, isAlexaLinked: Boolean, source: LinkingStartSource)

    fun logSleepTimerOpened()

    fun logDownloadOverMobileNetworksToggled(enabled: Boolean)

    fun logHdRadioToggled(enabled: Boolean)

    class Impl(
        private val analyticsLogger: AnalyticsLogger,
        private val signInUserModel: SignInUserModel,
    ) : SettingsAnalytics {

        // The source is logged by its enum constant's name in lower case, so a constant named
        // FOO_BAR is logged as foo_bar.
        override fun logAlexaLinkingTapped(isSignedIn: Boolean, isAlexaLinked: Boolean, source: LinkingStartSource) =
            analyticsLogger.logEvent(
                "alexa_linking_tapped",
                "signed_in" to isSignedIn,
                "alexa_linked" to isAlexaLinked,
                "source" to source.name.lowercase(),
            )

        // Takes no parameters, not even the signed-in flag.
        override fun logSleepTimerOpened() = analyticsLogger.logEvent("sleep_timer_opened")

        // The signed-in flag is read from signInUserModel at logging time, whereas the Alexa event
        // takes it from the caller.
        override fun logDownloadOverMobileNetworksToggled(enabled: Boolean) =
            analyticsLogger.logEvent("download_over_mobile_networks_toggled", "enabled" to enabled, "signed_in" to signInUserModel.isSignedIn())

        // Same parameters as the mobile-download toggle, under its own event name.
        override fun logHdRadioToggled(enabled: Boolean) =
            analyticsLogger.logEvent("hd_radio_toggled", "enabled" to enabled, "signed_in" to signInUserModel.isSignedIn())
    }
}
