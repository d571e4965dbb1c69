/*
 * Shows a row holding an optional live-state badge followed by the shared badge row, driven by the
 * playbar state. BadgeRow turns the stream type into a LiveBadgeStyle, or null when the type has
 * no badge, and only emits the Row when there is a style or at least one badge. LiveBadge then
 * draws that style and animates its colour and size over 400 ms, so changes of stream type
 * transition instead of jumping.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text

import com.global.design_system.theme.DesignSystem
import com.global.expanded.impl.ui.ExpandedPlaybarState
import com.global.expanded.impl.ui.animatedAlpha
import com.global.guacamole.playback.streams.StreamType
import com.global.layout.views.page.block.compose.views.BadgeRow as ComposeBadgeRow
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.player.R

@Composable
internal fun BadgeRow(
    state: ExpandedPlaybarState,
    modifier: Modifier = Modifier,
) {
    // LIVE and LIVE_RESTART give a visible badge with their own text and colour. MYRADIO and
    // PLAYLIST give a hidden, transparent style rather than null, which keeps LiveBadge composed
    // so the colour can animate to transparent when switching from a live type. Any other type
    // yields null and no badge is composed at all.
    val style = when (state.streamType) {
        StreamType.LIVE -> LiveBadgeStyle(
            titleRes = R.string.live_badge,
            color = DesignSystem.color.stateRadioLiveOnAir,
            isVisible = true
        )
        StreamType.LIVE_RESTART -> LiveBadgeStyle(
            titleRes = R.string.replay_badge,
            color = DesignSystem.color.stateRadioReplay,
            isVisible = true
        )
        StreamType.MYRADIO,
        StreamType.PLAYLIST -> LiveBadgeStyle(
            titleRes = R.string.empty,
            color = Color.Transparent,
            isVisible = false
        )
        else -> null
    }

    // For MYRADIO or PLAYLIST the Row is always emitted, even with no badges, because their style
    // is non-null; only the else branch combined with empty badges skips the Row entirely.
    if (style != null || state.badges.isNotEmpty()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            if (style != null) {
                LiveBadge(style)
            }

            // Spacing between LiveBadge and the shared badges comes from the Row's spacedBy, so no
            // padding is needed here.
            ComposeBadgeRow(
                state.badges,
                FlagSize.MEDIUM
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LiveBadge(style: LiveBadgeStyle) {
    // Animating from the previous style's colour means a switch from LIVE to LIVE_RESTART fades
    // between the two colours over 400 ms.
    val color by animateColorAsState(
        targetValue = style.color,
        animationSpec = tween(durationMillis = 400),
        label = "live_badge_color"
    )

    // Modifier order matters: clip comes before background so the fill has rounded corners, and
    // padding comes after background so the padding area is filled too. The test tag is exposed as
    // a resource id for UI automation.
    Text(
        text = stringResource(style.titleRes),
        modifier = Modifier
            .animatedAlpha(style.isVisible)
            .clip(RoundedCornerShape(DesignSystem.cardRadius.x1))
            .background(color = color)
            .animateContentSize(animationSpec = tween(durationMillis = 400))
            .padding(
                start = DesignSystem.spacing.x2,
                top = DesignSystem.spacing.x1,
                end = DesignSystem.spacing.x2,
                bottom = DesignSystem.spacing.x1,
            )
            .semantics { testTagsAsResourceId = true }
            .testTag("playbar_flag_state"),
        color = DesignSystem.color.textOnPrimary,
        textAlign = TextAlign.Center,
        style = DesignSystem.font.systemTextXSBold,
    )
}
