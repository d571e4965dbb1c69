/*
 * Shows a dialog for picking a playback speed from a fixed list of eight values. The caller owns
 * both the visibility flag and the current speed. Picking a row only reports the choice through
 * onSpeedChange. The dialog stays on screen until the caller sets show to false, typically from
 * onDismiss.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.global.design_system.theme.DesignSystem
import com.global.player.R

/** The playback speeds offered, slowest first. */
private val PLAYBACK_SPEEDS = listOf(0.5f, 0.8f, 1.0f, 1.2f, 1.5f, 1.8f, 2.0f, 2.5f)

@Composable
fun PlaybackSpeedDialog(
    show: Boolean,
    speed: Float,
    onSpeedChange: (Float) -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning early leaves the Dialog out of composition entirely, which is how the caller
    // closes it.
    if (!show) return

    // onDismiss is the dismiss request, so a back press or an outside tap reaches the same
    // callback as the close button.
    Dialog(onDismiss) {
        // A close button over the title, then one row per speed; the speed in use is selected
        // (exact equality, so a speed not in the list leaves every row unselected).
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(DesignSystem.spacing.x2))
                .background(DesignSystem.color.backgroundPrimaryDefault)
                .fillMaxWidth(),
        ) {
            Box(modifier = Modifier.fillMaxWidth().padding(DesignSystem.spacing.x2)) {
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.CenterStart)) {
                    Icon(Icons.Filled.Close, stringResource(R.string.close))
                }
                Text(
                    text = stringResource(R.string.playback_speed_dialog_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = DesignSystem.color.textPrimary,
                )
            }
            PLAYBACK_SPEEDS.forEach { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSpeedChange(option) }
                        .padding(horizontal = DesignSystem.spacing.x4),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option == speed, onClick = { onSpeedChange(option) })
                    // The label is the float's own string form, so 1.0f shows as "1.0x" and 2.5f
                    // as "2.5x".
                    Text(text = "${option}x", color = DesignSystem.color.textPrimary)
                }
            }
        }
    }
}
