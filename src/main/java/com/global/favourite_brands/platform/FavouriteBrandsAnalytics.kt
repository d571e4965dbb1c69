/*
 * Reports analytics for the favourite brands feature.
 */
package com.global.favourite_brands.platform

import com.global.favourite_brands.domain.AvailableBrand

interface FavouriteBrandsAnalytics {
    /**
     * Called with the brands once they are saved.
     */
    fun logFavouriteBrandsSaved(brands: List<AvailableBrand>)
}
