package com.global.videos.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A video player that can be used in the app.
 *
 * The caller must store the result of [rememberVideoPlayer] in a variable, then
 * call [VideoPlayer.VideoView] to display the video in the composition.
 *
 * Example:
 *
 * ```kotlin
 * val player = rememberVideoPlayer(id)
 * player.VideoView(Modifier.fillMaxSize())
 * ```
 *
 * When using the video player, one may use the [VideoPlayer] methods to control the player.
 * - [VideoPlayer.play]
 * - [VideoPlayer.pause]
 * - [VideoPlayer.stop]
 * - [VideoPlayer.seekTo]
 * - [VideoPlayer.reset]
 */
abstract class VideoPlayer(
  open val params: VideoPlayerParams,
) : VideoPlayerInternal {

  /**
   * A view that SHOWS video in the composition.
   *
   * Plays and pauses along with the lifecycle as configured in [params].
   */
  @Composable
  fun VideoView(
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    onClick: () -> Unit = {},
  ) {
    // The video view is always composed, and lifecycle helpers are added only as params allow.
    VideoViewInternal(modifier, contentDescription, onClick)
    // Flags are read during composition, so a params change adds or drops these effects on
    // recomposition.
    if (params.autoPlay) {
      AutoPlayWhenLifecycleActive(this)
    }
    // Both helpers can be active together, as in VIDEO_PARAMS_STANDARD.
    if (params.pauseWhenLifecycleStopped) {
      PauseWhenLifecycleStopped(this)
    }
  }
}
