/*
 * Models a downloaded show as one of two closed variants, podcast or catch-up, so callers can
 * branch over them exhaustively with when.
 */
package com.global.guacamole.download

import com.global.guacamole.brand.BrandDescription

sealed class ShowDownloadItem {

    /**
     * Podcast variant, in which every field is required, including the category list.
     */
    data class PodcastShowItem(
        val showId: String,
        val href: String,
        val title: String,
        val author: String,
        val imageUrl: String,
        val description: String,
        val categories: List<CategoryItem>
    ): ShowDownloadItem()

    /**
     * Catch-up variant, tied to a brand description and station name rather than an href or
     * author.
     */
    data class CatchUpShowItem(
        val showId: String,
        val brandDescription: BrandDescription,
        val stationName: String,
        val title: String,
        val imageWithBackgroundUrl: String,
        val description: String
    ): ShowDownloadItem()
}
