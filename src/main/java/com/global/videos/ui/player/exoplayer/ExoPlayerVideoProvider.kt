/*
 * Uses two remember layers. The ExoPlayer is kept per context and URL, and the wrapper handed to
 * callers is kept per player and params. A change of params alone therefore builds a new wrapper
 * around the same player, while a new URL or context builds a new player as well.
 */
package com.global.videos.ui.player.exoplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.player.VideoPlayerParams
import com.global.videos.ui.player.VideoPlayerProvider

/**
 * The app's [VideoPlayerProvider]: an ExoPlayer for the video at [rememberVideoPlayer]'s id (its
 * URL), released when it leaves composition. Preparing is left to [VideoPlayer.play].
 */
class ExoPlayerVideoProvider : VideoPlayerProvider {

    @Composable
    override fun rememberVideoPlayer(id: String, params: VideoPlayerParams): VideoPlayer {
        val player = exoplayer(id)
        return remember(player, params) { ExoplayerVideoPlayer(player, params) }
    }

    @Composable
    private fun exoplayer(url: String): ExoPlayer {
        val context = LocalContext.current
        // A new URL builds a new player. Because the DisposableEffect below is keyed on that
        // player, its key changes and onDispose releases the old player.
        val player = remember(context, url) {
            ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(url)) }
        }
        DisposableEffect(player) {
            onDispose { player.release() }
        }
        return player
    }
}
