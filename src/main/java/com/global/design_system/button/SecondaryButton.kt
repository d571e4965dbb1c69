/*
 * Follows the primary button's flow, but with the Secondary schemes and ButtonOutlinedBox. It has
 * no loading or icon parameters.
 */
package com.global.design_system.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * An outlined, pill-shaped button; when pressed its fill and label colours swap.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    level: Level = Level.SURFACE,
    enabled: Boolean = true,
    pressed: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Reads presses from the interactionSource that ButtonOutlinedBox also receives, so touches on
    // the outline drive the pressed colours.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Level and enabled pick one of four schemes; for example, SURFACE while enabled gives
    // Secondary.
    val scheme = when (level) {
        Level.SURFACE -> if (enabled) ColorScheme.Secondary else ColorScheme.SecondaryDisabled
        Level.ON -> if (enabled) ColorScheme.SecondaryOn else ColorScheme.SecondaryOnDisabled
    }
    // Real and forced presses are merged, so pressed = true shows the swapped colours without a
    // touch.
    val showPressed = isPressed || pressed
    // Container and content colours come from the same scheme and pressed state, so they change
    // together.
    ButtonOutlinedBox(
        containerColor = getPressedColorAnimation(enabled, showPressed, scheme, forceDefault = false),
        text = text,
        contentColor = getPressedTextColorAnimation(enabled, showPressed, forceDefault = false, scheme = scheme),
        enabled = enabled,
        alpha = getOpacity(level, enabled),
        onClick = onClick,
        interactionSource = interactionSource,
        level = level,
        modifier = modifier
    )
}
