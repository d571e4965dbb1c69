package com.global.expanded.impl.ui.components

import android.app.PictureInPictureParams
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import com.global.ui_components.utils.isPipModeSupported
import androidx.activity.ComponentActivity

/**
 * Creates PIP parameters for the given configuration
 */
private fun createPipParams(
    pipBroadcastManager: PipBroadcastManager,
    activity: ComponentActivity,
    isPlaying: Boolean,
    pipRect: MutableState<Rect>,
): PictureInPictureParams {
    return PictureInPictureParams.Builder()
        .setAspectRatio(Rational(16, 9))
        .setSourceRectHint(pipRect.value)
        .setActions(
            pipBroadcastManager.createPipActions(
                activity,
                isPlaying
            )
        )
        .apply {
            // setAutoEnterEnabled and setSeamlessResizeEnabled exist only from API 31 (S), so
            // older versions get params without them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setAutoEnterEnabled(true)
                setSeamlessResizeEnabled(true)
            }
        }
        .build()
}

/**
 * Creates a complete PIP controller that handles all the setup and platform-specific configuration
 *
 * @param player The media3 player to control
 * @return PipController with modifier and functionality for video content
 */
@Composable
fun rememberPipController(
    player: Player
): PipController {
    // A context that is not an ComponentActivity reports no PIP support instead of failing later on
    // activity calls.
    val activity = LocalContext.current as? ComponentActivity ?: return PipController.NOT_SUPPORTED
    val isPiPCapable = remember(activity) { activity.isPipModeSupported() }

    if (!isPiPCapable) {
        return PipController.NOT_SUPPORTED
    }
    val pipBroadcastManager = remember(player) {
        PipBroadcastManager(
            object : PipBroadcastManager.PipActionHandler {
                override fun seekBack() {
                    player.seekBack()
                }

                override fun pause() {
                    player.pause()
                }

                override fun play() {
                    player.play()
                }

                override fun seekForward() {
                    player.seekForward()
                }
            },
        )
    }

    // Setup broadcast receiver
    DisposableEffect(pipBroadcastManager) {
        // The manager registers its receiver for the PiP window's actions. It is unregistered by
        // PipReceiverDisposable when the manager changes or this leaves composition.
        val receiver = pipBroadcastManager.registerReceiver(activity)
        PipReceiverDisposable(activity, receiver)
    }

    // Stays an empty Rect until the first layout pass, so early params carry an empty source rect
    // hint.
    val playerRect = remember {
        mutableStateOf(Rect())
    }

    // Playing means playWhenReady and neither idle nor ended. PipPlayerListener must apply the
    // same rule.
    val isPlaying = remember(player) {
        mutableStateOf(
            player.playWhenReady &&
                    player.playbackState != Player.STATE_IDLE &&
                    player.playbackState != Player.STATE_ENDED
        )
    }

    // Update isPlaying state when player state changes
    DisposableEffect(player) {
        val playerListener = PipPlayerListener(player, isPlaying)
        player.addListener(playerListener)
        IsPlayingDisposable(player, playerListener)
    }

    // Update PIP params when state changes
    LaunchedEffect(isPlaying.value, playerRect.value) {
        activity.setPictureInPictureParams(
            createPipParams(
                pipBroadcastManager = pipBroadcastManager,
                activity = activity,
                isPlaying = isPlaying.value,
                pipRect = playerRect
            )
        )
    }

    // Create the modifier
    val modifier = remember {
        // Window bounds of the player feed the source rect hint. Each layout change triggers the
        // effect above.
        Modifier.onGloballyPositioned { coordinates ->
            coordinates.boundsInWindow().toAndroidRect().apply {
                playerRect.value = this
            }
        }
    }

    // Entry point for PIP mode
    val onEnterPip: () -> Unit = {
        activity.enterPictureInPictureMode(
            createPipParams(
                pipBroadcastManager = pipBroadcastManager,
                activity = activity,
                isPlaying = isPlaying.value,
                pipRect = playerRect
            )
        )
    }

    return PipController(
        isSupported = true,
        sourceRectModifier = modifier,
        onEnterPip = onEnterPip
    )
}
