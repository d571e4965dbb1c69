@file:JvmName("CategoryMappingKt")

package com.global.podcasts.api.domain

import com.global.guacamole.data.bff.podcasts.PodcastItem
import com.global.guacamole.download.CategoryItem

/** The BFF's podcast categories as the app stores them. */
fun List<PodcastItem.CategoriesItem>.toDataCategoryItems(): List<CategoryItem> =
    map { CategoryItem(it.name, it.slug, it.link) }
