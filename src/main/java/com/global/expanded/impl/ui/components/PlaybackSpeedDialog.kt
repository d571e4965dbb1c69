package com.global.expanded.impl.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import unnamed.MultiModeComposableLambda

@Composable
fun PlaybackSpeedDialog(
    show: Boolean,
    speed: Float,
    onSpeedChange: (Float) -> Unit,
    onDismiss: () -> Unit,
) {
    // While hidden nothing is composed, so state held inside the dialog is dropped between
    // showings.
    if (!show) return

    Dialog(onDismiss) {
        MultiModeComposableLambda(
            onDismiss, onSpeedChange, speed
        )
    }
}
