/*
 * Draws one chip's label text and picks its colour from the selection state; the caller supplies
 * both colours.
 */
package com.global.design_system.chips

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.global.design_system.theme.DesignSystem

/**
 * The chip's label, centred and bold; textColor when selected, textDisableColor when not.
 */
@Composable
fun ChipItemRowContent(item: ChipItem, selected: Boolean, textColor: Color, textDisableColor: Color) {
    // Padding comes before fillMaxWidth, so the text takes the width left inside the x2 padding
    // and is centred within it.
    Text(
        text = item.label,
        modifier = Modifier.padding(DesignSystem.spacing.x2).fillMaxWidth(),
        color = if (selected) textColor else textDisableColor,
        textAlign = TextAlign.Center,
        style = DesignSystem.font.systemTextSBold,
    )
}
