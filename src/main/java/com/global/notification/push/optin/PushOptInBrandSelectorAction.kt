/*
 * Actions the brand selector presenter resolves from intents: load the brands, save the given
 * choices, close the screen.
 */
package com.global.notification.push.optin

import com.global.guacamole.mvi.MviAction

sealed class PushOptInBrandSelectorAction : MviAction {
    object FetchDataAction : PushOptInBrandSelectorAction()
    class SavePreferencesAction(val brandList: List<BrandSelectorListItem>) : PushOptInBrandSelectorAction()
    object CloseViewAction : PushOptInBrandSelectorAction()
}
