/*
 * Width buckets chosen by screenSize: under 600dp, 600–1199dp, and 1200dp or more.
 */
package com.global.layout.views.page.block.compose

enum class ScreenSize {
    MOBILE,
    TABLET,
    LARGE_TABLET
}
