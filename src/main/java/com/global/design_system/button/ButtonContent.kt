/*
 * Composables that draw button content: a bare clickable text row, and a rounded filled box that
 * can be outlined or show a loading spinner. Each takes its colors, alpha, enabled state, click
 * handler and interaction source from the caller. Indication is null, so no ripple is drawn, and
 * presses reach the caller only through the interaction source it passes in. ButtonOutlinedBox
 * only forwards to ButtonBox with the outline turned on.
 */
package com.global.design_system.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A text-only button in which alpha dims the whole row and clicks fire only while enabled is true.
 */
@Composable
fun TextBox(
    text: String,
    contentColor: Color,
    enabled: Boolean,
    alpha: Float,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .alpha(alpha)
            .wrapContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ButtonText(text = text, color = contentColor)
    }
}

/**
 * A filled, fully rounded button. Clicks are blocked while loading even when enabled is true, so a
 * pending action cannot be started twice.
 */
@Composable
fun ButtonBox(
    containerColor: Color,
    text: String,
    contentColor: Color,
    enabled: Boolean,
    alpha: Float,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    outlined: Boolean = false,
    loading: Boolean = false,
    painter: Painter? = null,
    level: Level
) {
    // Clip, background and border all use this one shape, so their edges line up.
    val shape = CircleShape
    Box(
        modifier = modifier
            .alpha(alpha)
            .clip(shape)
            .background(containerColor, shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && !loading,
                onClick = onClick
            )
            .then(
                if (outlined) {
                    // The 2 dp outline uses the content color, so it matches the text.
                    Modifier.border(2.dp, contentColor, shape)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Box stacks its children centered, so the spinner, styled by level, sits on top of the
        // text's slot.
        if (loading) {
            CircularProgress(level)
        }
        // While loading, the text keeps its place in the layout but is hidden.
        ButtonText(
            text = text,
            color = contentColor,
            modifier = if (loading) {
                Modifier.alpha(0f)
            } else {
                Modifier
            },
            icon = painter
        )
    }
}

/**
 * Forwards to ButtonBox with outlined set to true, so loading stays false and no icon is shown.
 */
@Composable
fun ButtonOutlinedBox(
    containerColor: Color,
    text: String,
    contentColor: Color,
    enabled: Boolean,
    alpha: Float,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    level: Level,
    modifier: Modifier = Modifier,
) {
    ButtonBox(
        containerColor = containerColor,
        text = text,
        contentColor = contentColor,
        enabled = enabled,
        alpha = alpha,
        onClick = onClick,
        interactionSource = interactionSource,
        modifier = modifier,
        outlined = true,
        level = level
    )
}
