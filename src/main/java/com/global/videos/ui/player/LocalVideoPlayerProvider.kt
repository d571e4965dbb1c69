package com.global.videos.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * There is no default, so reading this without OverrideVideoProvider above fails with this error.
 * Because it is static, a new provider recomposes all content.
 */
val LocalVideoProvider = staticCompositionLocalOf<VideoPlayerProvider> {
  error("No VideoPlayerProvider found!")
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
