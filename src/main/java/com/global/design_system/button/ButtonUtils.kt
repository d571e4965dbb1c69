/*
 * Builds shared pieces for buttons: an uppercase label row with an optional leading icon, a 24 dp
 * spinner tinted by level, an opacity rule for disabled buttons, and animated fill and text colors
 * that follow press state. The two color helpers share the same enabled, pressed and forceDefault
 * rule, so fill and text change together, but they take their parameters in different orders, so
 * passing them by name avoids swapped flags.
 */
package com.global.design_system.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem

@Composable
fun ButtonText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    icon: Painter? = null
) {
    // Shadows the parameter, so the label always shows in uppercase.
    val text = text.uppercase()
    val textStyle = DesignSystem.font.systemTextMBold
    val textAlignment = TextAlign.Center

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        icon?.let {
            Icon(
                modifier = Modifier.padding(
                    start = DesignSystem.spacing.x6,
                    end = DesignSystem.spacing.x2
                )
                    .align(Alignment.CenterVertically),
                painter = it,
                contentDescription = null,
                tint = color
            )
        }
        // The caller's modifier reaches only the Text, not the Row or icon. With an icon, start
        // padding is x0 because the icon already carries x6 before it and x2 after it.
        Text(
            modifier = modifier
                .padding(vertical = DesignSystem.spacing.x3)
                .padding(
                    start = if (icon == null) DesignSystem.spacing.x6 else DesignSystem.spacing.x0,
                    end = DesignSystem.spacing.x6
                ),
            text = text,
            color = color,
            textAlign = textAlignment,
            style = textStyle
        )
    }
}

@Composable
fun CircularProgress(level: Level) {
    Box(
        modifier = Modifier.width(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentSize()
                .size(24.dp)
                .width(IntrinsicSize.Min)
                .align(Alignment.Center),
            color = when (level) {
                Level.ON -> DesignSystem.color.interactiveOnDefault
                Level.SURFACE -> DesignSystem.color.interactivePrimaryDefault
            },
        )
    }
}

/**
 * A disabled ON button gives 0.5 and a disabled SURFACE button gives 0.3; an enabled button always
 * gives 1.0, whatever its level.
 */
fun getOpacity(level: Level, isEnabled: Boolean): Float = if (!isEnabled) {
    if (level == Level.ON) {
        0.5f
    } else {
        0.3f
    }
} else {
    1.0f
}

@Composable
fun getPressedColorAnimation(
    enabled: Boolean,
    pressed: Boolean,
    scheme: ColorScheme,
    forceDefault: Boolean
): Color {
    val defaultColor = scheme.primaryColor
    val c = scheme.pressedColor
    val animatedColor =
        animateColorAsState(
            targetValue =
            if (!enabled || !pressed || forceDefault) {
                defaultColor
            } else {
                c
            },
            label = "pressed"
        )
    // Returns the current frame's color, so the caller recomposes on each animation frame.
    return animatedColor.value
}

@Composable
fun getPressedTextColorAnimation(
    enabled: Boolean,
    pressed: Boolean,
    forceDefault: Boolean,
    scheme: ColorScheme
): Color {
    val defaultColor = scheme.textPrimaryColor
    val c = scheme.textPressedColor
    val animatedColor =
        animateColorAsState(
            targetValue =
            if (!enabled || !pressed || forceDefault) {
                defaultColor
            } else {
                c
            },
            label = "text changes color"
        )
    return animatedColor.value
}
