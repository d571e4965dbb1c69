/*
 * Lays out the expanded playbar's status flag and badge list side by side in one vertically
 * centred row. ExpandedPlaybarBadges draws the flag from statusLabel first, then hands the badge
 * list to BadgeRow at medium flag size. statusLabel turns the status state into a string resource
 * and a background colour, and it draws nothing for Gone.
 */
package com.global.playbar.expanded

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.global.design_system.text.MediumFlag
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.views.BadgeRow
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.player.R
import java.util.Locale

@Composable
internal fun ExpandedPlaybarBadges(
    state: ExpandedPlaybarState.StatusLabelState,
    list: List<BadgeParams>,
) {
    // When the status is Gone, statusLabel emits nothing, so the row holds only the badges.
    Row(
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        statusLabel(state = state)
        BadgeRow(list, FlagSize.MEDIUM)
    }
}

@Composable
internal fun statusLabel(state: ExpandedPlaybarState.StatusLabelState) {
    // The when yields a pair of string resource id and background colour. Live and OnAir share the
    // on-air colour and differ only in their text.
    val (text: Int, color: Color) = when (state) {
        ExpandedPlaybarState.StatusLabelState.Live -> {
            R.string.expanded_playbar_label_status_playing to
                    DesignSystem.color.stateRadioLiveOnAir
        }

        ExpandedPlaybarState.StatusLabelState.OnAir -> {
            R.string.expanded_playbar_label_status_stopped to
                    DesignSystem.color.stateRadioLiveOnAir
        }

        ExpandedPlaybarState.StatusLabelState.Replay -> {
            R.string.expanded_playbar_label_status_replay to
                    DesignSystem.color.stateRadioReplay
        }

        // No label is shown for a hidden status
        ExpandedPlaybarState.StatusLabelState.Gone -> return
    }

    // Locale.ROOT keeps the uppercasing independent of the device locale. The text colour stays
    // the same for every status.
    MediumFlag(
        text = stringResource(text).uppercase(Locale.ROOT),
        textColor = DesignSystem.color.textOnPrimary,
        backgroundColor = color
    )
}
