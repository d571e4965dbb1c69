/*
 * Turns four fixed elevations into shadow Modifiers colored from the current theme, so a level
 * must be invoked during composition, as in DesignSystemShadow.medium().
 */
package com.global.design_system.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DesignSystemShadow {

    // Both shadow colors come from the theme's transparent20 color.
    @Composable
    private fun shadow(
        size: Dp,
    ): Modifier = Modifier.shadow(
        elevation = size,
        spotColor = DesignSystem.color.transparent20,
        ambientColor = DesignSystem.color.transparent20,
    )

    /**
     * Each level is a lambda rather than a Modifier because shadow() is composable and must run
     * during composition to read the theme color.
     */
    val none: @Composable () -> Modifier = { shadow(size = 1.dp) }
    val low: @Composable () -> Modifier = { shadow(size = 2.dp) }
    val medium: @Composable () -> Modifier = { shadow(size = 4.dp) }
    val high: @Composable () -> Modifier = { shadow(size = 6.dp) }
}
