package com.global.design_system.button

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem

/**
 * A Material switch in the design-system colours: the track takes the interactive primary colour
 * when on and the secondary surface when off.
 */
@Composable
fun DesignSystemSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = DesignSystem.color.interactiveOnDefault,
            checkedTrackColor = DesignSystem.color.interactivePrimaryDefault,
            checkedBorderColor = DesignSystem.color.interactivePrimaryDefault,
            uncheckedThumbColor = DesignSystem.color.textTertiary,
            uncheckedTrackColor = DesignSystem.color.surfaceSecondaryDefault,
            uncheckedBorderColor = DesignSystem.color.borderDefault
        )
    )
}
