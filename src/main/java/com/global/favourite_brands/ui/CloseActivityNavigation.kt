/*
 * Navigation callback that closes the current activity and ignores the reducer it is handed.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.navigation.INavigator

internal object CloseActivityNavigation :
    (INavigator, (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>) -> Unit {

    override fun invoke(navigator: INavigator, reducer: (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>) =
        navigator.closeActivity()
}
