/*
 * Lets composables get a block video player from a composition-local provider and draw it with a
 * buffering overlay. The provider defaults to the ExoPlayer-backed one, and OverrideVideoProvider
 * can replace it for a subtree, which rememberVideoPlayerForUrl then reads. VideoView observes the
 * player's playback state and, while it is buffering, draws a full-size indicator box before the
 * player's own view.
 */
package com.global.videos.ui.block_view_player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.zIndex
import androidx.media3.common.Player

/**
 * This is a static local, so changing the provided value recomposes the whole subtree below the
 * provider. Composables with no provider above them fall back to an ExoPlayerProvider.
 */
val videoPlayerProviderLocal = staticCompositionLocalOf<VideoPlayerProvider> {
    ExoPlayerProvider()
}

@Composable
fun OverrideVideoProvider(videoPlayerProvider: VideoPlayerProvider, content: @Composable () -> Unit) {
    CompositionLocalProvider(videoPlayerProviderLocal provides videoPlayerProvider, content = content)
}

@Composable
fun VideoView(blockVideoPlayer: BlockVideoPlayer, testTagPrefix: String) {
    val playbackState by blockVideoPlayer.rememberPlaybackState()
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The state is set by a player listener, so the overlay appears on STATE_BUFFERING and
        // goes away on any other state.
        if (playbackState == Player.STATE_BUFFERING) {
            BufferingIndicator(testTagPrefix)
        }
        val context = LocalContext.current
        blockVideoPlayer.VideoView(context, testTagPrefix)
    }
}

@Composable
fun BufferingIndicator(testTagPrefix: String) {
    // Drawn above the player view that follows it in the parent box
    Box(
        modifier = Modifier
            .zIndex(1f)
            .fillMaxSize()
            .background(colorResource(2131100878), RectangleShape)
            .testTag(FakeVideoPlayerProvider.bufferingTestTag(testTagPrefix)),
    ) {
        // The z-index here orders the spinner only within its own box, which sits at 1f in the
        // parent.
        CircularProgressIndicator(
            modifier = Modifier.zIndex(2f).align(Alignment.Center),
            color = colorResource(2131100888),
        )
    }
}

@Composable
fun rememberVideoPlayerForUrl(url: String) = videoPlayerProviderLocal.current.rememberVideoPlayerForURL(url)
