/*
 * Holds one podcast show's summary row with its brand, type, image, categories, subscription flag
 * and a count. Most fields have defaults, so callers must supply only showId, title, showType,
 * episodeImage and count.
 */
package com.global.db

import androidx.room.PrimaryKey
import com.global.guacamole.brand.Brand
import com.global.guacamole.download.CategoryItem
import com.global.guacamole.download.ShowType

data class PodcastShowsSummary(
    @PrimaryKey(autoGenerate = true)
    val pkId: Long = 0,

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

    val isSubscribed: Boolean = false,

    val count: Int
)
