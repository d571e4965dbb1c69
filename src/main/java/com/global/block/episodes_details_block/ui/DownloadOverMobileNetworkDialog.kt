/*
 * Shows a native AlertDialog confirming a download over mobile networks for the given action, for
 * as long as this composable stays in composition. Accepting sends a DownloadOverMobileNetwork
 * intent carrying that same action and then calls onDismiss. Cancelling only calls onDismiss.
 */
package com.global.block.episodes_details_block.ui

import android.app.Activity
import android.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.global.guacamole.data.bff.layout.Action
import com.global.player.R

@Composable
internal fun DownloadOverMobileNetworkDialog(
    action: Action,
    onIntent: (EpisodeDetailsBlockViewModel.Intent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Without an Activity context no dialog is built, so neither callback can fire.
    val activity = LocalContext.current as? Activity
    val title = stringResource(id = R.string.download_over_mobile_networks_title)
    val body = stringResource(id = R.string.download_over_mobile_networks_description)
    val accept = stringResource(id = R.string.download)
    val cancel = stringResource(id = R.string.cancel)
    // Keyed on Unit, the effect keeps the action captured when it first ran. A new action takes
    // effect only after the composable leaves and re-enters composition, and leaving dismisses the
    // old dialog.
    DisposableEffect(Unit) {
        val dialog = activity?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(accept) { _, _ ->
                    onIntent(EpisodeDetailsBlockViewModel.Intent.DownloadOverMobileNetwork(action))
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
