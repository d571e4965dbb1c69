/*
 * Groups a badge's title string resource, its color and a visibility flag into one value.
 */
package com.global.expanded.impl.ui.components

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

internal data class LiveBadgeStyle(
    @StringRes val titleRes: Int,
    val color: Color,
    val isVisible: Boolean,
)
