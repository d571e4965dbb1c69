package com.global.videos.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.global.videos.ui.player.exoplayer.ExoPlayerVideoProvider

/**
 * Defaults to the ExoPlayer provider; OverrideVideoProvider swaps in another (a fake in previews).
 * Because it is static, a new provider recomposes all content.
 */
val LocalVideoProvider = staticCompositionLocalOf<VideoPlayerProvider> {
  ExoPlayerVideoProvider()
}

/**
 * Provides [provider] as the current [VideoPlayerProvider] to [content].
 */
@Composable
fun OverrideVideoProvider(provider: VideoPlayerProvider, content: @Composable () -> Unit) {
  CompositionLocalProvider(LocalVideoProvider provides provider) {
    content()
  }
}

/**
 * Remembers a [VideoPlayer] for [id] from the current [VideoPlayerProvider].
 */
@Composable
fun rememberVideoPlayer(
  id: String,
  params: VideoPlayerParams = VideoPlayerParams.VIDEO_PARAMS_STANDARD,
): VideoPlayer {
  // Throws if no VideoPlayerProvider is provided above this call.
  return LocalVideoProvider.current.rememberVideoPlayer(id, params)
}
