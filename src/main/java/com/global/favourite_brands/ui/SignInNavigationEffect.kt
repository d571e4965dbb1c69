/*
 * Navigation callback that sends the user to the sign-in flow with MY_RADIO as the gate origin. It
 * ignores the reducer argument; SignInStateMapper uses it when signed out.
 */
package com.global.favourite_brands.ui

import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.AccountSettingsEffects

internal object SignInNavigationEffect :
    (INavigator, (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>) -> Unit {
    override fun invoke(navigator: INavigator, reducer: (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>) =
        navigator.navigate(
            AccountSettingsEffects.SignIn(SignInGateOrigin.MY_RADIO)
        )
}
