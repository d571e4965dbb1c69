/*
 * These are the user actions the selector screen sends its presenter: load the brands, save the
 * chosen brands with their flags, or close.
 */
package com.global.notification.push.optin

import com.global.guacamole.mvi.MviIntent

sealed class PushOptInBrandSelectorIntent : MviIntent {
    object InitialIntent : PushOptInBrandSelectorIntent()
    class SavePreferencesIntent(val brandList: List<BrandSelectorListItem>) : PushOptInBrandSelectorIntent()
    object CloseViewIntent : PushOptInBrandSelectorIntent()
}
