/*
 * Maps ChipData to ChipItem. Each under-chip item list becomes a composable row lambda that draws
 * texts and icons in list order.
 */
package com.global.design_system.chips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

fun List<ChipData>.toChipItems(): List<ChipItem> {
    return map { chipData ->
        ChipItem(
            label = chipData.label,
            underChipContent = chipData.underChipItems?.let { underChipItems ->
                val content: @Composable RowScope.() -> Unit = {
                    underChipItems.forEach { item ->
                        when (item) {
                            is UnderChipItem.Text -> UnderChipText(item.text)
                            is UnderChipItem.Icon -> UnderChipIcon(item.icon)
                        }
                    }
                    // A chip of icons only still gets a text line, so it keeps the text height.
                    if (chipData.underChipItems.hasNoText()) UnderChipText("")
                }
                content
            }
        )
    }
}
