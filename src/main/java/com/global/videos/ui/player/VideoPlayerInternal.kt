package com.global.videos.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * Internal interface for the video player.
 *
 * Enables for:
 * - Play
 * - Pause
 * - Stop
 * - Reset
 * - Seeking to a position
 * - Observing the current playback position
 * - Observing the playing state (playing or paused)
 */
interface VideoPlayerInternal {

  /**
   * Start the video player.
   */
  fun play()

  /**
   * Pause the video player.
   */
  fun pause()

  /**
   * Stop the video player.
   */
  fun stop()

  /**
   * Reset the video player.
   */
  fun reset()

  /**
   * Seek to a specific position in the video.
   */
  fun seekTo(positionMs: Long)

  /**
   * Get the current playback position of the video in milliseconds.
   */
  fun currentPosition(): Long

  /**
   * Returned as Compose State, so readers recompose when buffering changes.
   */
  @Composable
  fun rememberIsBuffering(): State<Boolean>

  /**
   * PauseWhenLifecycleStopped reads this to decide whether to resume after a stop.
   */
  @Composable
  fun rememberIsPlaying(): State<Boolean>

  /**
   * PauseWhenLifecycleStopped pauses on stop only while this is true.
   */
  @Composable
  fun rememberIsActive(): State<Boolean>

  /**
   * VideoView wraps this with the lifecycle effects chosen by params.
   */
  @Composable
  fun VideoViewInternal(
    modifier: Modifier,
    contentDescription: String,
    onClick: () -> Unit,
  )
}
