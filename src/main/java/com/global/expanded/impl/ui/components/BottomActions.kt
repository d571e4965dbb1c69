/*
 * Lays out the bottom controls of the expanded playbar in a Box with three slots: sleep timer and
 * playback speed on the left, a main button in the centre, and HD audio and casting on the right.
 * Every tap is reported through onIntent as an ExpandedPlaybarIntent, apart from the speed button,
 * which only flips the local showPlaybackSpeedDialog flag. PlaybackSpeedDialog reads that flag,
 * and choosing a speed both sends PlaybackSpeedIntent and closes the dialog.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.global.design_system.button.PrimaryButton
import com.global.expanded.impl.ui.BottomActionsState
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import com.global.expanded.impl.ui.animatedAlpha
import com.global.guacamole.playback.streams.StreamType
import com.global.player.R
import com.global.ui_components.compose.CastingMediaRouteButton

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun BottomActions(
    state: BottomActionsState,
    type: StreamType,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dialog visibility is local UI state, kept across recompositions but not reported upwards; it
    // resets when BottomActions leaves composition.
    var showPlaybackSpeedDialog by remember { mutableStateOf(false) }

    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onIntent(ExpandedPlaybarIntent.SleepTimerIntent) }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_sleep_timer),
                    contentDescription = stringResource(R.string.sleep_timer),
                )
            }

            // Crossfades the speed label whenever state.playbackSpeed changes; the click handler
            // inside every shown content only opens the dialog.
            AnimatedContent(
                targetState = state.playbackSpeed,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "playback_speed_animation",
            ) { speed ->
                IconButton(onClick = { showPlaybackSpeedDialog = true }) {
                    // The label is the speed's string form followed by "x".
                    Text(text = "${speed}x")
                }
            }
        }

        // The centre button's text and icon depend on the stream type. MYRADIO shows back-to-live,
        // and every other type shows skip song. The onClick below repeats the same MYRADIO check
        // to choose the intent, so both places must change together.
        val (title, icon) = when (type) {
            StreamType.MYRADIO -> stringResource(R.string.back_to_live) to painterResource(id = R.drawable.ic_back_to_live)
            else -> stringResource(id = R.string.skip_song) to rememberVectorPainter(Icons.Filled.SkipNext)
        }

        // Visibility and enabled state come from separate flags, so the button can be shown but
        // disabled.
        PrimaryButton(
            text = title,
            modifier = Modifier
                .animatedAlpha(state.isSkipToNextVisible)
                .align(Alignment.Center)
                .semantics { testTagsAsResourceId = true }
                .testTag("expanded_playbar_my_radio_button"),
            enabled = state.isSkipToNextEnabled,
            icon = icon,
            onClick = {
                onIntent(
                    if (type == StreamType.MYRADIO) ExpandedPlaybarIntent.GoToLiveIntent
                    else ExpandedPlaybarIntent.SkipTrackIntent
                )
            },
        )

        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Enabled is tied to the same flag as visibility, so the button cannot be tapped while
            // it is hidden.
            IconButton(
                onClick = { onIntent(ExpandedPlaybarIntent.HDAudioToggleIntent) },
                modifier = Modifier.animatedAlpha(state.isHDAudioVisible),
                enabled = state.isHDAudioVisible,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_hd_audio),
                    contentDescription = null,
                )
            }

            // The click intent carries the current isChromeCastEnabled value, so the handler knows
            // the cast state at the moment of the tap.
            CastingMediaRouteButton(
                state.isChromeCastEnabled,
                { onIntent(ExpandedPlaybarIntent.CastClickedIntent(state.isChromeCastEnabled)) },
                Modifier.animatedAlpha(state.isChromeCastVisible),
            )
        }
    }

    // The dialog is placed outside the Box and composed every time, with show deciding whether it
    // appears. Both choosing a speed and dismissing reset the flag, so the dialog closes either
    // way.
    PlaybackSpeedDialog(
        show = showPlaybackSpeedDialog,
        speed = state.playbackSpeed,
        onSpeedChange = {
            onIntent(ExpandedPlaybarIntent.PlaybackSpeedIntent(it))
            showPlaybackSpeedDialog = false
        },
        onDismiss = { showPlaybackSpeedDialog = false },
    )
}
