/*
 * Renders a text-only button. Its text color is picked from the level and the enabled flag and is
 * animated while pressed. Drawing, alpha and click handling are passed on to TextBox. The pressed
 * look follows either a real press on the interaction source or the pressed flag, so a pressed
 * state can be shown without touch.
 */
package com.global.design_system.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme

@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    level: Level = Level.SURFACE,
    enabled: Boolean = true,
    pressed: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // The same interactionSource is handed to TextBox below, so presses on that box are what this
    // state observes; a source passed in by the caller sees them too.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Opacity comes from getOpacity for the level and enabled flag and is applied as alpha, apart
    // from the color chosen below.
    val textOpacityEnabled = getOpacity(level, enabled)

    // Each level has its own enabled and disabled color, and the when covers both SURFACE and ON.
    val textColorState = when (level) {
        Level.SURFACE -> if (enabled) ColorScheme.Text else ColorScheme.TextDisabled
        Level.ON -> if (enabled) ColorScheme.TextOn else ColorScheme.TextOnDisabled
    }

    // Either a real press or the forced pressed flag gets the pressed color; the third argument is
    // always false for this button.
    val textColor = getPressedTextColorAnimation(
        enabled,
        isPressed || pressed,
        false,
        textColorState
    )

    TextBox(
        text = text,
        contentColor = textColor,
        enabled = enabled,
        alpha = textOpacityEnabled,
        onClick = onClick,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Shows each level in its default, pressed and disabled states, six buttons in all.
 */
@DesignSystemComponentPreview
@Composable
fun TextButtonPreview() {
    DesignSystemTheme {
        PreviewWrapperVertical {
            TextButton(
                text = "Text button",
                level = Level.SURFACE
            ) {
            }
            TextButton(
                text = "Text button",
                pressed = true,
                level = Level.SURFACE,
                onClick = {}
            )
            TextButton(
                text = "Text button",
                level = Level.SURFACE,
                enabled = false,
                onClick = {}
            )
            TextButton(
                text = "Text button on",
                pressed = true,
                level = Level.ON,
                onClick = {}
            )
            TextButton(
                text = "Text button on",
                level = Level.ON,
                onClick = {}
            )
            TextButton(
                text = "Text button on",
                level = Level.ON,
                enabled = false,
                onClick = {}
            )
        }
    }
}
