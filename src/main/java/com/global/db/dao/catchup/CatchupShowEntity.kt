/*
 * Describes one catch-up show with its artwork, brand, station, subscription state and an
 * auto-download setting that defaults to on.
 */
package com.global.db.dao.catchup

import com.global.guacamole.brand.BrandDescription

data class CatchupShowEntity(
    val showId: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val imageWithBackgroundUrl: String,
    val brandId: Int,
    val brandName: String,
    val theme: String,
    val stationId : Long = 0,
    val stationName: String,
    val isSubscribed: Boolean = false,
    val autoDownload: Boolean = true,
    val isSubscribedToBundleExpression: String = "false"
) {
    /**
     * Builds a BrandDescription from only the brand id, name and theme, dropping every other
     * field.
     */
    fun toBrandDescription() = BrandDescription(brandId, brandName, theme)
}
