/*
 * Holds one podcast show as a value: its ids, brand, title, type, image, description, categories
 * and subscription flag.
 */
package com.global.db

import com.global.guacamole.brand.Brand
import com.global.guacamole.download.CategoryItem
import com.global.guacamole.download.ShowType

/**
 * The brand is stored as the enum constant's name string, not as Brand. The mutable episodeImage
 * still counts in equals and hashCode.
 */
data class PodcastShowsEntity(
        val pkId: Long = 0L,
        val scheduleShowId: Int = 0,
        val showId: String,
        val href: String? = null,
        val brand: String = Brand.GLOBAL.name,
        val title: String,
        val author: String? = null,
        val showType: ShowType,
        var episodeImage: String,
        val description: String? = null,
        val categories: List<CategoryItem>? = null,
        val isSubscribed: Boolean = false)
