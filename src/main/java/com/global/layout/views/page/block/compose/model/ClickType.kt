package com.global.layout.views.page.block.compose.model

/** Which part of a list item was tapped: the row itself or its play button. */
enum class ClickType {
    ITEM_CLICK,
    PLAY_CLICK,
}
