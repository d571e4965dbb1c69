/*
 * Draws a design-system icon at 24dp, tinted with the interactive-on-default color, with an end
 * gap before the next chip element.
 */
package com.global.design_system.chips

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.global.design_system.icons.GlobalIcon
import com.global.design_system.icons.vector
import com.global.design_system.theme.DesignSystem

@Composable
fun UnderChipIcon(icon: GlobalIcon) {
    Icon(
        imageVector = icon.vector,
        contentDescription = null,
        modifier = Modifier
            .padding(end = DesignSystem.spacing.x1)
            .size(24.dp),
        tint = DesignSystem.color.interactiveOnDefault,
    )
}
