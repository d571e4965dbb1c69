/*
 * The events the favourite brands screen sends to its presenter. LoadPageIntent asks for the
 * brands, and the select and deselect intents carry the tapped brand. The objects report the Next
 * or Save button, going back, or the snackbar finishing.
 */
package com.global.favourite_brands.ui

import com.global.favourite_brands.domain.AvailableBrand
import com.global.guacamole.mvi3.MviIntent

sealed class FavouriteBrandsIntent : MviIntent {
    data object LoadPageIntent : FavouriteBrandsIntent()
    data class SelectBrandIntent(val brand: AvailableBrand) : FavouriteBrandsIntent()
    data class DeselectBrandIntent(val brand: AvailableBrand) : FavouriteBrandsIntent()
    data object NextIntent : FavouriteBrandsIntent()
    data object CancelIntent : FavouriteBrandsIntent()
    data object SnackbarShownIntent : FavouriteBrandsIntent()
}
