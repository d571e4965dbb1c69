/*
 * Shows the expanded playbar's video either inline or in full screen, picking the path from
 * state.isFullScreen and whether an activity and a player exist. Both paths hand the same
 * playerContent lambda a player, a sizing modifier and an overlay of controls, and they hide that
 * overlay while in picture-in-picture. The layout reports the screen's lifecycle visibility back
 * through onIntent. It closes the PiP window when PiP is active without a player. The popIn
 * modifier animates the inline player in and out with that visibility.
 */
package com.global.expanded.impl.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.media3.common.Player
import com.global.design_system.theme.isLandscape
import com.global.expanded.impl.ui.components.ExpandedPlaybarLayout
import com.global.expanded.impl.ui.components.PipController
import com.global.expanded.impl.ui.components.FullScreenVideoOverlay
import com.global.expanded.impl.ui.components.VideoOverlay
import com.global.expanded.impl.ui.components.VideoPlayer
import com.global.expanded.impl.ui.components.rememberOverlayController
import com.global.expanded.impl.ui.components.rememberPipController
import com.global.ui_components.compose.rememberIsInPipMode
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.LocalConfiguration
import com.global.media_service.api.player.VideoPlayerProvider
import com.global.ui_components.utils.adjustSystemBars
import com.global.ui_components.utils.dismissPipWindow
import org.koin.compose.koinInject

@Composable
fun NewExpandedPlaybarLayout(
    state: ExpandedPlaybarState,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
    provider: VideoPlayerProvider = koinInject()
) {
    ExpandedPlaybarLayout {
        // Lets the visibility effect below always call the latest onIntent without restarting when
        // a new lambda is passed.
        val currentOnIntent by rememberUpdatedState(onIntent)
        // Null when the context is not an Activity, which rules out the full-screen path even if
        // state asks for it.
        val activity = LocalContext.current as? Activity
        val videoPlayer = provider.getPlayer()
        // No PiP controller without a player, so every PiP button and source-rect modifier below
        // becomes a no-op.
        val pipController = videoPlayer?.let { rememberPipController(it) }
        val isInPipMode = rememberIsInPipMode()
        val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
        // True in STARTED and RESUMED, false once the screen is stopped.
        val isScreenVisible = lifecycleState.isAtLeast(Lifecycle.State.STARTED)
        // The player's surface with the overlay laid over it; nothing without a player.
        val playerContent: @Composable (Player?, Modifier, @Composable () -> Unit) -> Unit = { player, modifier, overlay ->
            if (player != null) VideoPlayer(player, { overlay() }, modifier)
        }

        // Re-runs whenever PiP mode or the player changes, so losing the player while in PiP
        // closes the window.
        LaunchedEffect(isInPipMode, videoPlayer) {
            if (isInPipMode && videoPlayer == null) {
                activity?.dismissPipWindow()
            }
        }

        // Also fires on first composition, so the initial visibility is reported and not only
        // later changes.
        LaunchedEffect(isScreenVisible) {
            currentOnIntent(ExpandedPlaybarIntent.ScreenVisibleChangedIntent(isScreenVisible))
        }

        // Full screen needs all three conditions; if any fails, the inline player is shown even
        // when state.isFullScreen is true.
        if (state.isFullScreen && activity != null && videoPlayer != null) {
            FullScreenVideoContent(
                activity,
                videoPlayer,
                state,
                isInPipMode,
                pipController,
                playerContent,
                onIntent
            )
        } else {
            // The screen height in dp goes into the aspectRatio parameter, which the inline player
            // uses as its maximum height in landscape.
            VideoPlayer(
                videoPlayer,
                LocalConfiguration.current.screenHeightDp.toFloat(),
                isInPipMode,
                isScreenVisible,
                pipController,
                playerContent,
                onIntent
            )
        }
    }
}

@Composable
private fun FullScreenVideoContent(
    activity: Activity,
    player: Player?,
    state: ExpandedPlaybarState,
    isInPipMode: Boolean,
    controller: PipController?,
    content: @Composable (
        videoPlayer: Player?,
        playerModifier: Modifier,
        overlay: @Composable () -> Unit
    ) -> Unit,
    onIntent: (ExpandedPlaybarIntent) -> Unit
) {
    // Restores the orientation the activity had before entering full screen
    DisposableEffect(activity) {
        // Saved before the change so onDispose can put it back when full screen leaves the
        // composition.
        val savedOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        onDispose {
            activity.requestedOrientation = savedOrientation
        }
    }

    // Keyed on Unit, so bars are adjusted once on entering full screen and reset once on leaving
    // it.
    DisposableEffect(Unit) {
        activity.adjustSystemBars(true)
        onDispose {
            activity.adjustSystemBars(false)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        content(
            player,
            Modifier
                .fillMaxSize()
                .then((if (isInPipMode) null else controller?.sourceRectModifier) ?: Modifier),
            {
                if (!isInPipMode) {
                    FullScreenVideoControls(state, controller, onIntent)
                }
            }
        )
    }
}


@Composable
private fun VideoPlayer(
    player: Player?,
    aspectRatio: Float,
    isInPipMode: Boolean,
    isScreenVisible: Boolean,
    controller: PipController?,
    content: @Composable (
        videoPlayer: Player?,
        playerModifier: Modifier,
        overlay: @Composable () -> Unit
    ) -> Unit,
    onIntent: (ExpandedPlaybarIntent) -> Unit
) {
    // Landscape caps the height at the given dp value; portrait fills the width instead.
    val sizeModifier = if (isLandscape()) {
        Modifier.heightIn(max = aspectRatio.dp)
    } else {
        Modifier.fillMaxWidth()
    }
    // Width is matched first: a 360dp-wide portrait player gets 202.5dp of height. When that
    // height would break the landscape cap, the height limit sets the size instead.
    val modifier = sizeModifier.aspectRatio(16f / 9f, false)

    content(
        player,
        modifier
            .then(controller?.sourceRectModifier ?: Modifier)
            .popIn(isInPipMode || isScreenVisible, "video"),
        {
            if (!isInPipMode) {
                VideoControls(controller, onIntent)
            }
        }
    )
}

@Composable
private fun Modifier.popIn(visible: Boolean, label: String): Modifier {
    // One transition drives both scale and alpha, so they always switch target together.
    val t = updateTransition(visible, label = "${label}_pop_in")
    val scale by
    t.animateFloat(
        transitionSpec = { if (targetState) spring() else snap() },
        label = "${label}_pop_in_scale"
    ) {
        if (it) 1f else 0.8f
    }
    val alpha by
    t.animateFloat(
        transitionSpec = { if (targetState) tween(100) else snap() },
        label = "${label}_pop_in_alpha"
    ) {
        if (it) 1f else 0f
    }

    return graphicsLayer {
        scaleX = scale
        scaleY = scale
        this.alpha = alpha
    }.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The full measured size is reported either way, so neighbours do not shift when the video
        // hides.
        layout(placeable.width, placeable.height) {
            // Hidden content keeps its size but is not placed
            if (visible) {
                placeable.place(0, 0)
            }
        }
    }
}

/** The full-screen player's controls: what plays, the seek bar, and the full-screen and PiP buttons. */
@Composable
private fun FullScreenVideoControls(
    state: ExpandedPlaybarState,
    controller: PipController?,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // isFullScreen is fixed to true here, and the full-screen button asks to leave full screen
        // by sending false.
        FullScreenVideoOverlay(
            controller = rememberOverlayController(),
            state = state,
            onIntent = onIntent,
            onFullScreenClick = { onIntent(ExpandedPlaybarIntent.FullScreenChangedIntent(false)) },
            isFullScreen = true,
            onPipClick = { controller?.enterPip() },
        )
    }
}

/** The inline player's controls: the full-screen and PiP buttons. */
@Composable
private fun VideoControls(
    controller: PipController?,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The inline full-screen button asks for full screen by sending true; the PiP button does
        // nothing without a controller.
        VideoOverlay(
            onFullScreenClick = { onIntent(ExpandedPlaybarIntent.FullScreenChangedIntent(true)) },
            isFullScreen = false,
            onPipClick = { controller?.enterPip() },
        )
    }
}
