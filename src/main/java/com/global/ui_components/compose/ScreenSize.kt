package com.global.ui_components.compose

/**
 * Width classes of screenSize(): below 600dp, from 600dp, and from 840dp.
 */
enum class ScreenSize {
    MOBILE,
    MEDIUM_TABLET,
    LARGE_TABLET
}
