/*
 * Adapts a single ExoPlayer to BlockVideoPlayer. The composable part embeds a PlayerView bound to
 * that player and exposes its playback state through a listener. The other calls forward directly
 * to the player, and play() must come after a media source is set for anything to load.
 */
package com.global.videos.ui.block_view_player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

data class ExoplayerBlockVideoPlayer(
    val exoPlayer: ExoPlayer
) : BlockVideoPlayer {
    @Composable
    override fun VideoView(context: Context, testTagPrefix: String) {
        playerView(exoPlayer)
    }

    @Composable
    fun playerView(exoPlayer: ExoPlayer) {
        val context = LocalContext.current
        // The factory runs only once per view, so the PlayerView stays bound to the player it was
        // created with.
        AndroidView(factory = { PlayerView(context).apply { player = exoPlayer } })
    }

    override fun play() {
        // Preparing before playing lets playback start from idle, either on first use or after
        // stop().
        exoPlayer.prepare()
        exoPlayer.play()
    }

    @Composable
    override fun rememberPlaybackState(): MutableState<Int> {
        // The state reads IDLE until the player reports its first state change.
        val playbackState = remember { mutableStateOf(Player.STATE_IDLE) }
        // The listener is removed when this leaves composition or the player changes, so no state
        // updates reach a disposed state holder.
        DisposableEffect(exoPlayer) {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(newPlaybackState: Int) {
                    super.onPlaybackStateChanged(newPlaybackState)
                    playbackState.value = newPlaybackState
                }
            }
            exoPlayer.addListener(listener)
            onDispose {
                exoPlayer.removeListener(listener)
            }
        }
        return playbackState
    }

    override fun repeatMode(isRepeatable: Boolean) {
        if (isRepeatable) {
            exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    override fun reset() {
        // This only seeks to the start. It keeps the current play or pause state and does not
        // re-prepare.
        exoPlayer.seekTo(0)
    }

    override fun stop() {
        // After stopping, the player returns to idle, and play() prepares it again.
        exoPlayer.stop()
    }

}
