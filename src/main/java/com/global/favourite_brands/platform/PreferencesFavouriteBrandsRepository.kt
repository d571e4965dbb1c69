/*
 * Reads and writes the favourite-brands selection flag kept in the shared preferences. This class
 * only ever sets the flag to true and never sets it back to false.
 */
package com.global.favourite_brands.platform

import com.global.favourite_brands.domain.FavouriteBrandsRepository
import com.global.guacamole.storage.Preferences

class PreferencesFavouriteBrandsRepository(
    private val preferences: Preferences,
) : FavouriteBrandsRepository {
    override fun hasChosenFavouriteBrands(): Boolean = preferences.favouriteBrandsSelectionStatus.get()

    override fun setFavouriteBrandsChosen() {
        preferences.favouriteBrandsSelectionStatus.set(true)
    }
}
