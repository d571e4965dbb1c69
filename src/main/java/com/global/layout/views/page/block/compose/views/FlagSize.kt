package com.global.layout.views.page.block.compose.views

/** The three sizes a flag or badge is drawn at. */
enum class FlagSize {
    SMALL,
    MEDIUM,
    LARGE,
}
