package com.global.favourite_brands.domain

/**
 * Remembers on this device whether the user has chosen favourite brands.
 */
interface FavouriteBrandsRepository {
    fun hasChosenFavouriteBrands(): Boolean

    fun setFavouriteBrandsChosen()
}
