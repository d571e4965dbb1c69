/*
 * Supplies a remembered VideoPlayer for each id, and LocalVideoProvider decides which
 * implementation composables receive.
 */
package com.global.videos.ui.player

import androidx.compose.runtime.Composable

interface VideoPlayerProvider {
  @Composable
  fun rememberVideoPlayer(
    id: String,
    params: VideoPlayerParams,
  ): VideoPlayer
}
