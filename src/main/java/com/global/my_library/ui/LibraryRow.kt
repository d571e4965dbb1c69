/*
 * Holds the display data for one library row: text, image, count, optional brand id and badges.
 */
package com.global.my_library.ui

import com.global.layout.views.page.block.compose.model.BadgeParams

data class LibraryRow(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val count: Int,
    val brandId: Int? = null,
    val badges: List<BadgeParams> = emptyList(),
)
