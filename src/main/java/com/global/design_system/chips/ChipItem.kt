/*
 * Pairs a chip label with optional composable content for its under chip.
 */
package com.global.design_system.chips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

data class ChipItem(
    val label: String,
    val underChipContent: (@Composable RowScope.() -> Unit)? = null
)
