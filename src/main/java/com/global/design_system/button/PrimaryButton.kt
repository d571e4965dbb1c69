/*
 * Picks the primary button's colour scheme from level and enabled, and merges real presses with
 * the forced pressed flag. It then hands animated colours and opacity to ButtonBox.
 */
package com.global.design_system.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * A filled, pill-shaped button. While loading, a spinner replaces the label and taps are ignored;
 * `pressed` forces the pressed look without a touch.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    level: Level = Level.SURFACE,
    enabled: Boolean = true,
    loading: Boolean = false,
    pressed: Boolean = false,
    icon: Painter? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Tracks presses on the same interactionSource that is passed to ButtonBox, so this state
    // follows touches on the drawn button.
    val isPressed by interactionSource.collectIsPressedAsState()
    // There are four schemes, one for each level with its own disabled variant; for example, level
    // ON while disabled gives PrimaryOnDisabled.
    val scheme = when (level) {
        Level.SURFACE -> if (enabled) ColorScheme.Primary else ColorScheme.PrimaryDisabled
        Level.ON -> if (enabled) ColorScheme.PrimaryOn else ColorScheme.PrimaryOnDisabled
    }
    // Either a real press or the pressed parameter shows the pressed look; for example, pressed =
    // true in a preview with no touch.
    val showPressed = isPressed || pressed
    // forceDefault is false, so press colours animate. Loading and the icon pass straight through.
    ButtonBox(
        containerColor = getPressedColorAnimation(enabled, showPressed, scheme, forceDefault = false),
        text = text,
        contentColor = getPressedTextColorAnimation(enabled, showPressed, forceDefault = false, scheme = scheme),
        enabled = enabled,
        alpha = getOpacity(level, enabled),
        onClick = onClick,
        interactionSource = interactionSource,
        modifier = modifier,
        loading = loading,
        painter = icon,
        level = level
    )
}
