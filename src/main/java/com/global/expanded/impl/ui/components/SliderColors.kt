/*
 * Groups the four colours a slider is drawn with. Two presets are offered: one taken from the
 * design system theme and one built from plain white.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.global.design_system.theme.DesignSystem

data class SliderColors(
    val active: Color,
    val buffered: Color,
    val track: Color,
    val time: Color,
) {
    companion object {
        /**
         * The getters are composable because they read theme colours, so they can only be called
         * from composition and build a new instance on each read.
         */
        @get:Composable
        val default: SliderColors
            get() = SliderColors(
                active = DesignSystem.color.interactivePrimaryDefault,
                buffered = DesignSystem.color.interactivePrimaryDisabled,
                track = DesignSystem.color.borderPrimary,
                time = DesignSystem.color.textSecondary,
            )

        @get:Composable
        val white: SliderColors
            get() = run {
                val white = Color.White
                // Only alpha separates the layers here: buffered at 0.7 and track at 0.3, while
                // active and time stay fully opaque.
                SliderColors(
                    active = white,
                    buffered = white.copy(alpha = 0.7f),
                    track = white.copy(alpha = 0.3f),
                    time = white,
                )
            }
    }
}
