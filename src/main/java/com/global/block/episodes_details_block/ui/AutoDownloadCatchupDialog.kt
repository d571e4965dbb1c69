/*
 * Shows a native AlertDialog built from the auto-download string resources for as long as this
 * composable stays in composition. Accepting sends AutoDownloadCatchupDialogResult(true) and then
 * calls onDismiss. Cancelling only calls onDismiss, so no false result is ever sent.
 */
package com.global.block.episodes_details_block.ui

import android.app.Activity
import android.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.global.player.R

@Composable
internal fun AutoDownloadCatchupDialog(
    onIntent: (EpisodeDetailsBlockViewModel.Intent) -> Unit,
    onDismiss: () -> Unit,
) {
    // If the context is not an Activity, no dialog appears and onDismiss is never called.
    val activity = LocalContext.current as? Activity
    val title = stringResource(id = R.string.autodownloads_dialog_title)
    val body = stringResource(id = R.string.autodownloads_dialog_body)
    val accept = stringResource(id = R.string.autodownloads_dialog_accept)
    val cancel = stringResource(id = R.string.autodownloads_dialog_cancel)
    // Keyed on Unit, the dialog is built once per entry into composition, and leaving composition
    // dismisses it through onDispose.
    DisposableEffect(Unit) {
        val dialog = activity?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(accept) { _, _ ->
                    onIntent(EpisodeDetailsBlockViewModel.Intent.AutoDownloadCatchupDialogResult(true))
                    onDismiss()
                }
                .setNegativeButton(cancel) { _, _ ->
                    onDismiss()
                }
                .show()
        }
        onDispose {
            dialog?.dismiss()
        }
    }
}
