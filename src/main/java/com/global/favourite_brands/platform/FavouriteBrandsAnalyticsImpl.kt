/*
 * Reports a saved choice of favourite brands as one analytics event.
 */
package com.global.favourite_brands.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.favourite_brands.domain.AvailableBrand

class FavouriteBrandsAnalyticsImpl(
    private val analyticsLogger: AnalyticsLogger,
) : FavouriteBrandsAnalytics {
    override fun logFavouriteBrandsSaved(brands: List<AvailableBrand>) {
        // Names are joined with commas and no spaces, so brands A and B give "A,B", and an empty
        // list gives "".
        analyticsLogger.logEvent(FAVOURITE_BRANDS_SAVED_EVENT, BRANDS to brands.joinToString(",") { it.name })
    }

    companion object {
        const val FAVOURITE_BRANDS_SAVED_EVENT = "favourite_brands_saved"
        const val BRANDS = "brands"
    }
}
