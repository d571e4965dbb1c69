/*
 * Lists the navigation effects the settings screen can emit, each a subclass of Link.
 */
package com.global.settings.ui

import com.global.guacamole.brand.Brand
import com.global.guacamole.data.bff.navigation.Link
import com.global.settings.FeedbackInfo
import com.global.userconsent.sourcepoint.SourcePointParams

sealed class SettingsEffects : Link() {
    /**
     * Objects carry no data, while the data classes carry what their target needs and compare by
     * value.
     */
    object OpenCatchup : SettingsEffects()
    data class OpenBrand(val brand: Brand) : SettingsEffects()
    data class OpenFeedback(val feedbackInfo: FeedbackInfo) : SettingsEffects()
    data class OpenUserConsent(val params: SourcePointParams) : SettingsEffects()
    object Open3rdPartyLicenses : SettingsEffects()
}
