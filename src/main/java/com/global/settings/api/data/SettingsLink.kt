/*
 * Names each destination that settings can navigate to as a Link subtype. Screens that need no
 * input are objects. Data classes carry what their screen opens with and compare by value.
 */
package com.global.settings.api.data

import com.global.guacamole.data.bff.navigation.Link
import com.global.settings.FeedbackInfo
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.userconsent.sourcepoint.SourcePointParams

/** The screens reached from settings; the activity intent factories open each. */
sealed class SettingsLink : Link() {
    object Root : SettingsLink()
    object OpenAutoplay : SettingsLink()
    object OpenTopicSelectionScreen : SettingsLink()
    object ManageNotificationsScreen : SettingsLink()
    object OpenManageAudienceScreen : SettingsLink()
    object OpenDarkModeScreen : SettingsLink()
    object OpenAppearanceScreen : SettingsLink()
    object OpenCatchup : SettingsLink()
    object Open3rdPartyLicenses : SettingsLink()
    /**
     * Carries the brand's settings detail, which that screen opens with.
     */
    data class OpenBrand(val brandSettingsDetail: BrandSettingsDetail) : SettingsLink()
    data class OpenFeedback(val feedbackInfo: FeedbackInfo) : SettingsLink()
    data class OpenUserConsent(val params: SourcePointParams) : SettingsLink()
    /**
     * Carries whether Alexa is already linked, so the linking screen can open in either state.
     */
    data class OpenLinkingActivity(val isAlexaLinked: Boolean) : SettingsLink()
}
