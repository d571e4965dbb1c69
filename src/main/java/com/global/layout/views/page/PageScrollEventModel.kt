package com.global.layout.views.page

/**
 * A scroll of a carousel block, for analytics: the block's position in the page, its title and
 * type, and the last item fully shown.
 */
data class PageScrollEvent(
    val pagePosition: Int,
    val itemTitle: String,
    val itemType: String,
    val itemIndex: Int,
)
