/*
 * Immutable show record with display text, categories, image, link and an ad flag; only
 * isSubscribedToBundleExpression has a default.
 */
package com.global.play_data.data

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.download.CategoryItem

data class PlayableShow(
    val id: String,
    val title: String,
    val description: String,
    val author: String,
    val categories: List<CategoryItem>,
    val imageUrl: String,
    val link: Link,
    val hasAds: Boolean,
    val isSubscribedToBundleExpression: String = ""
)
