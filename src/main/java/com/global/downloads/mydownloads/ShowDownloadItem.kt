/*
 * A sealed parent with two data-class variants, so a when over a ShowDownloadItem can be
 * exhaustive without an else branch; both carry showId, title and description.
 */
package com.global.downloads.mydownloads

import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.download.CategoryItem

/**
 * Show-level details saved with a downloaded episode: a podcast show or a catch-up show.
 */
sealed class ShowDownloadItem {

    data class PodcastShowItem(
        val showId: String,
        val href: String,
        val title: String,
        val author: String,
        val imageUrl: String,
        val description: String,
        val categories: List<CategoryItem>,
        val isSubscribedToBundleExpression: String
    ) : ShowDownloadItem()

    /**
     * Has brand and station fields in place of the podcast variant's href, author and categories.
     */
    data class CatchUpShowItem(
        val showId: String,
        val brandDescription: BrandDescription,
        val stationName: String,
        val title: String,
        val imageWithBackgroundUrl: String,
        val description: String
    ) : ShowDownloadItem()
}
