package com.global.settings.brand.views

import com.global.settings.brand.WebPageAsset

/** What the brand settings rows report back to the presenter. */
interface BrandSettingsViewListener {
    fun onPushNotificationSettingChanged(enabled: Boolean)

    fun requestNotificationsPermission()

    fun onChangeLocationClicked()

    fun onLegalLinkClicked(link: WebPageAsset)
}
