/*
 * Draws the share icon inside a clickable icon slot that forwards taps to onClick.
 */
package com.global.action.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.material.IconButton as ClickableIconSlot

internal val ShareButtonSize = 24.dp

@Composable
internal fun ShareButton(onClick: () -> Unit) {
    ClickableIconSlot(
        onClick = onClick
    ) {
        ShareButtonIcon()
    }
}
