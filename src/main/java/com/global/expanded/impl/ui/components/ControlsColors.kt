/*
 * Bundles the three colors a playback control needs for its active, pressed and disabled states,
 * with two presets built during composition. The default preset reads the design system's
 * interactive primary palette, so it can only be called from composable code.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.global.design_system.theme.DesignSystem

data class ControlsColors(
    val active: Color,
    val pressed: Color,
    val disabled: Color
) {
    companion object {
        @Composable
        fun getDefault(): ControlsColors {
            return ControlsColors(
                active = DesignSystem.color.interactivePrimaryDefault,
                pressed = DesignSystem.color.interactivePrimaryPressed,
                disabled = DesignSystem.color.interactivePrimaryDisabled
            )
        }

        @Composable
        fun getWhite(): ControlsColors {
            // All three states are white, so pressing or disabling gives no visible color change
            // with this preset.
            return ControlsColors(
                active = Color.White,
                pressed = Color.White,
                disabled = Color.White
            )
        }
    }
}
