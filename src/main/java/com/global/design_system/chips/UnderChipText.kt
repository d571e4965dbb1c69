/*
 * Shows a chip label on one line in the design system's systemTextSBold style, with vertical
 * spacing padding and the interactive-on-default color.
 */
package com.global.design_system.chips

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import com.global.design_system.theme.DesignSystem

@Composable
fun UnderChipText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(vertical = DesignSystem.spacing.x2),
        color = DesignSystem.color.interactiveOnDefault,
        maxLines = 1,
        style = DesignSystem.font.systemTextSBold,
    )
}
