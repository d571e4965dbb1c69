/*
 * Renders the autoplay overlay as a Compose column and wires its clicks, switch and scrolling to
 * the overlay view model. State flows one way: the view model's state is collected with the
 * lifecycle, and each user action goes through one shared callback that sends an intent before
 * calling the caller's handler. Two effects react to new overlay data and to the countdown's end,
 * and the one that plays the next video depends on the view model having counted down first.
 */
package com.global.videos.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.player.R
import com.global.videos.domain.OverlayData
import com.global.videos.domain.OverlayUserInteraction
import kotlinx.coroutines.flow.filter
import org.koin.compose.koinInject

/**
 * The autoplay overlay over a finishing video: the videos to watch next, the "play next" switch, a
 * close button and, while it runs, the countdown to the next video. Every interaction reaches
 * [viewModel] (it stops the countdown) and then [onAction]; when the countdown runs out with
 * "play next" on, the next video is selected.
 */
@Composable
fun OverlayContent(
    data: OverlayData,
    onAction: (OverlayUserInteraction) -> Unit,
    viewModel: OverlayViewModel = koinInject(),
) {
    // Collection follows the lifecycle, so new countdown values reach this screen only while it is
    // started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered per view model and handler, so the click lambdas and effects keep one callback
    // until either changes.
    val onInteraction = remember(viewModel, onAction) {
        { interaction: OverlayUserInteraction ->
            viewModel.sendIntent(OverlayIntent.HandleUserInteractionIntent(interaction))
            // The intent is sent first, so the view model cancels any countdown before the caller
            // handles the interaction.
            onAction(interaction)
        }
    }

    // A new overlay starts its own countdown; without one the next video waits for a tap.
    LaunchedEffect(data) {
        data.countdownSeconds?.let { viewModel.sendIntent(OverlayIntent.StartCountDownTimerIntent(it)) }
    }
    // Keyed on the finished flag only, so turning play next on after the countdown ended does not
    // start the next video, and a null nextVideo selects nothing.
    LaunchedEffect(state.isCountdownFinished) {
        if (state.isCountdownFinished && state.isPlayNextOn) {
            // Going through onInteraction means the view model also receives this VideoSelected.
            data.nextVideo?.let { onInteraction(OverlayUserInteraction.VideoSelected(it)) }
        }
    }

    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the value changes, so each scroll sends one Scrolled when
        // it starts and nothing when it stops.
        snapshotFlow { listState.isScrollInProgress }.filter { it }.collect { onInteraction(OverlayUserInteraction.Scrolled) }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.8f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = if (state.isCountingDown && state.isPlayNextOn) {
                    stringResource(R.string.video_overlay_next_in, state.secondsLeft)
                } else {
                    stringResource(R.string.video_overlay_title)
                },
                color = Color.White,
                modifier = Modifier.weight(1f),
            )
            Text(text = stringResource(R.string.video_overlay_play_next), color = Color.White)
            Switch(
                checked = state.isPlayNextOn,
                onCheckedChange = { onInteraction(OverlayUserInteraction.PlayNextSwitchChanged(it)) },
                modifier = Modifier.padding(horizontal = 8.dp),
            )
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.accessibility_live_video_close),
                modifier = Modifier.clickable { onInteraction(OverlayUserInteraction.Dismiss) },
            )
        }
        LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // viewItems can begin with the playing video ahead of the full list, so one video may
            // appear twice in this row.
            items(data.viewItems) { video ->
                Box(Modifier.clickable { onInteraction(OverlayUserInteraction.VideoSelected(video)) }) {
                    VideoContent(video = video, width = 114)
                }
            }
        }
    }
}
