/*
 * Shows a Media3 player inside Compose with an overlay that the user toggles by tapping. A
 * PlayerView, with its own controls turned off, is wrapped in an AndroidView, and each tap flips
 * the visibility of the overlay controller. The caller's content fades in and out with that
 * visibility. The player is attached to the view inside an effect and detached when the effect
 * leaves composition or its keys change.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal val controlsHideDelay: Duration = 3.seconds

/**
 * Container for a Video Player and its overlaying UI
 *
 * @param player the player shown in the view
 * @param content overlay shown while the [OverlayController] is visible
 * @param modifier modifier for the container
 */
@Composable
public fun VideoPlayer(
    player: Player,
    content: @Composable BoxScope.(OverlayController) -> Unit,
    modifier: Modifier = Modifier,
) {
    val overlayController = rememberOverlayController()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val context = LocalContext.current
        // The view is remembered per Context, so it survives recompositions, and a new Context
        // builds a new view.
        val exoPlayerView = remember(context) {
            PlayerView(context).apply {
                // The built-in Media3 controls are off, so only the Compose overlay shows controls
                // and receives taps.
                useController = false
                setBackgroundColor(Color.Black.toArgb())
            }
        }

        AndroidView(
            factory = { exoPlayerView },
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(overlayController) {
                    detectTapGestures(
                        onTap = { overlayController.toggleVisibility() },
                    )
                },
        )

        // When the view or the player changes, onDispose first clears the old player before the
        // new one is set, so the view never holds a player after it leaves composition.
        DisposableEffect(exoPlayerView, player) {
            exoPlayerView.player = player
            onDispose {
                exoPlayerView.player = null
            }
        }

        // The content is composed only while it is visible or while its exit fade is running.
        AnimatedVisibility(
            visible = overlayController.isVisible,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            content(overlayController)
        }
    }
}

@Composable
public fun rememberOverlayController(): OverlayController {
    // The controller is remembered, so one instance lasts across recompositions of the caller.
    val overlayController = remember { OverlayController() }
    // Called on every composition, so the effect belongs to the calling composable's lifetime.
    overlayController.AutoDismissLaunchedEffect()
    return overlayController
}
