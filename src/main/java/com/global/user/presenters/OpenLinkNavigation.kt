/*
 * Turns an open-link action into navigation to an OpenChromeLink effect.
 */
package com.global.user.presenters

import com.global.guacamole.navigation.INavigator

internal class OpenLinkNavigation(
    private val openLinkAction: CreateAccountTabAction.OpenLinkAction
) : (INavigator, CreateAccountTabAction.OpenLinkAction) -> Unit {

    override fun invoke(
        navigation: INavigator,
        action: CreateAccountTabAction.OpenLinkAction
    ) {
        // The link is read from the action held since construction, not from the action argument.
        navigation.navigate(
            CreateAccountTabEffects.OpenChromeLink(link = openLinkAction.link)
        )
    }
}
