/*
 * Renders a themed Material 3 AlertDialog driven by a caller-owned MutableState. Every close path
 * writes false to that state before running the caller's callback, so the next recomposition
 * removes the dialog.
 */
package com.global.design_system.dialog

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.global.design_system.button.TextButton
import com.global.design_system.theme.DesignSystem

/**
 * A confirm/dismiss dialog shown while [visible] holds true. Either button, or a tap outside,
 * closes it (sets [visible] to false) before calling [onConfirm] or [onDismiss].
 */
@Composable
fun Dialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes confirmText: Int,
    @StringRes dismissText: Int,
    visible: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {},
    properties: DialogProperties = DialogProperties(),
) {
    // Returning early leaves the dialog out of composition; writing false from any callback sends
    // the next recomposition down this path.
    if (!visible.value) return
    // Shared by outside taps or back presses and the dismiss button, so every one of them hides
    // the dialog and then calls onDismiss.
    val dismiss = {
        visible.value = false
        onDismiss()
    }
    // properties are forwarded, so callers can change DialogProperties, for example to stop
    // outside taps from dismissing.
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(text = stringResource(confirmText)) {
                // The dialog is hidden before onConfirm runs, so if onConfirm sets visible back to
                // true, the dialog shows again.
                visible.value = false
                onConfirm()
            }
        },
        dismissButton = {
            TextButton(text = stringResource(dismissText), onClick = dismiss)
        },
        title = {
            Text(stringResource(title), style = DesignSystem.font.systemTitleXSBold, color = DesignSystem.color.textPrimary)
        },
        text = {
            Text(stringResource(message), style = DesignSystem.font.systemTextMRegular, color = DesignSystem.color.textSecondary)
        },
        containerColor = DesignSystem.color.backgroundPrimaryDefault,
        properties = properties,
    )
}
