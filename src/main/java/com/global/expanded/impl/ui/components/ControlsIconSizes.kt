/*
 * Holds the icon dimensions for the primary, secondary and loading slots of playback controls,
 * with two fixed presets.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Icon sizes for playback controls
 */
data class ControlsIconSizes(
    val primary: Dp,
    val secondary: Dp,
    val loading: Dp
) {
    companion object {
        val Compact = ControlsIconSizes(
            primary = 64.dp,
            secondary = 42.dp,
            loading = 48.dp
        )

        /**
         * Each size is larger than its Compact counterpart.
         */
        val Expanded = ControlsIconSizes(
            primary = 72.dp,
            secondary = 48.dp,
            loading = 56.dp
        )
    }
}
