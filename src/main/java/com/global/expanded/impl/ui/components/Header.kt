/*
 * Draws the expanded playbar's top row: a menu-icon button on the left that sends the collapse
 * intent, a centred single-line title, and a more-vert button on the right that sends the share
 * intent. Both buttons report through the onIntent callback instead of acting themselves. The
 * title lags behind the text argument by half a second, held in local state that a keyed effect
 * updates.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import kotlinx.coroutines.delay

@Composable
fun Header(
    text: String,
    enabled: Boolean,
    onIntent: (ExpandedPlaybarIntent) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = { onIntent(ExpandedPlaybarIntent.CollapsePlaybarIntent) },
            modifier = Modifier
        ) {
            Icon(Icons.Default.Menu, stringResource(R.string.close))
        }

        // Keep showing the previous text for 500ms before switching to the new one
        var displayedText by remember { mutableStateOf(text) }
        // Keyed on text, so a new value cancels the pending delay and starts it again: if A then B
        // arrive within 500ms, A is never shown and B appears 500ms after it arrived.
        LaunchedEffect(text) {
            delay(500)
            displayedText = text
        }

        // Weight 1f gives the title all the width left between the two buttons, so a long title is
        // cut to one line with an ellipsis instead of pushing the share button off the row.
        Text(
            text = displayedText,
            style = DesignSystem.font.systemTitleXSBold,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Only this button (share) follows enabled; the collapse button stays clickable.
        IconButton(
            onClick = {
                onIntent(ExpandedPlaybarIntent.ShareIntent)
            },
            modifier = Modifier
                .padding(end = DesignSystem.spacing.x2)
                .size(DesignSystem.spacing.x8),
            enabled = enabled
        ) {
            Icon(Icons.Default.MoreVert, stringResource(R.string.share))
        }
    }
}
