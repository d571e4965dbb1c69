package com.global.media

/** How a car browser lays out an item's children. */
enum class ContentStyle {
    LIST_ITEM,
    GRID_ITEM,
}
