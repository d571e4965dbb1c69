/*
 * The actions that the favourite brands screen's MVI core processes. Their names mirror
 * FavouriteBrandsIntent. The data classes carry the brand being picked or dropped, and the objects
 * carry nothing.
 */
package com.global.favourite_brands.ui

import com.global.favourite_brands.domain.AvailableBrand
import com.global.guacamole.mvi3.MviAction

sealed class FavouriteBrandsAction : MviAction {
    data object GetBrandsAction : FavouriteBrandsAction()
    data class SelectBrandAction(val brand: AvailableBrand) : FavouriteBrandsAction()
    data class DeselectBrandAction(val brand: AvailableBrand) : FavouriteBrandsAction()
    data object NextAction : FavouriteBrandsAction()
    data object CancelAction : FavouriteBrandsAction()
    data object SnackbarShownAction : FavouriteBrandsAction()
}
