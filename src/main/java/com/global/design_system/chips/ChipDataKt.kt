package com.global.design_system.chips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Keeps order and size. Any non-null underChipItems, even an empty list, yields under-chip
 * content.
 */
fun List<ChipData>.toChipItems(): List<ChipItem> {
    return map { chipData ->
        ChipItem(
            label = chipData.label,
            underChipContent = chipData.underChipItems?.let { underChipItems ->
                val content: @Composable RowScope.() -> Unit = {
                    ChipItemContentLambda(underChipItems, chipData, this)
                }
                content
            }
        )
    }
}
