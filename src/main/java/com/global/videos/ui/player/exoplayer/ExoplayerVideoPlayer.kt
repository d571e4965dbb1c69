/*
 * Shows an ExoPlayer in Compose through an inflated PlayerView and exposes its playback as Compose
 * state. Listeners added inside DisposableEffect blocks copy player changes into remembered
 * MutableState values, and each listener is removed when its effect leaves composition. Derived
 * states compare the playback state code against Player constants. Commands such as play, pause
 * and seek go straight to the one shared player.
 */
package com.global.videos.ui.player.exoplayer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.global.player.R
import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.player.VideoPlayerParams

internal class ExoplayerVideoPlayer(
  private val player: ExoPlayer,
  override val params: VideoPlayerParams,
) : VideoPlayer(params) {

  @Composable
  @OptIn(UnstableApi::class)
  override fun VideoViewInternal(
    modifier: Modifier,
    autoPlay: String,
    onFinish: () -> Unit,
  ) {
    val context = LocalContext.current
    val enableControls = params.enableControls
    // Both layouts must contain a PlayerView with id player_view, or the lookup in the factory
    // throws.
    val layout = if (enableControls) {
      R.layout.exoplayer_with_controls_view
    } else {
      R.layout.exoplayer_view
    }

    // Reports the end of playback to the caller.
    DisposableEffect(player) {
      val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
          if (playbackState == Player.STATE_ENDED) {
            onFinish()
          }
        }
      }
      player.addListener(listener)
      onDispose { player.removeListener(listener) }
    }

    // The factory runs once per view, so later changes to enableControls reach the view only
    // through update. With controls, the box is sized 16:9 from the width first.
    AndroidView(
      factory = {
        LayoutInflater.from(context)
          .inflate(layout, null, false)
          .apply {
            // Inflating with a null parent leaves the view without layout params, so it is told to
            // fill the space AndroidView gives it.
            layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT,
            )
            val view = findViewById<PlayerView>(R.id.player_view)!!
            view.apply {
              useController = enableControls
              if (!enableControls) {
                hideController()
              }
              player = this@ExoplayerVideoPlayer.player
              setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
              // The controls' full-screen button reports to the caller too.
              setFullscreenButtonClickListener { onFinish() }
            }
          }
      },
      modifier = if (enableControls) modifier.aspectRatio(
        ratio = 16f / 9f,
        matchHeightConstraintsFirst = false,
      ) else modifier,
      update = { view ->
        view.findViewById<PlayerView>(R.id.player_view)?.useController = enableControls
      }
    )
  }

  @Composable
  fun rememberPlaybackState(): MutableState<Int> {
    // Starts at the player's current state, and changes when the next state change arrives.
    val state = remember { mutableStateOf(player.playbackState) }
    // Each call registers its own listener and state, and the listener is removed when this
    // composable leaves composition.
    DisposableEffect(player) {
      val listener = PlaybackStateListener(state)
      player.addListener(listener)
      PlaybackStateDisposable(player, listener)
    }
    return state
  }

  override fun currentPosition(): Long = player.currentPosition

  override fun pause() = player.pause()

  override fun play() {
    // An ended player is sent back to the start first. An idle player, as after stop() or before
    // its first prepare, is prepared so play() has media to load.
    if (player.playbackState == Player.STATE_ENDED) {
      reset()
    }
    if (player.playbackState == Player.STATE_IDLE) {
      player.prepare()
    }
    player.play()
  }

  @Composable
  override fun rememberIsActive(): State<Boolean> {
    val state = rememberPlaybackState()
    // State codes run idle 1, buffering 2, ready 3, ended 4, so this is true for buffering, ready
    // and ended alike.
    return remember { derivedStateOf { state.value > Player.STATE_IDLE } }
  }

  @Composable
  override fun rememberIsBuffering(): State<Boolean> {
    val state = rememberPlaybackState()
    // True for idle 1 and buffering 2, false once ready 3 or ended 4.
    return remember { derivedStateOf { state.value < Player.STATE_READY } }
  }

  @Composable
  override fun rememberIsPlaying(): State<Boolean> {
    // Follows isPlaying rather than the playback state, so a ready but paused player reads false.
    val state = remember { mutableStateOf(player.isPlaying) }
    DisposableEffect(player) {
      val listener = PlayingListener(state)
      player.addListener(listener)
      PlayingDisposable(player, listener)
    }
    return state
  }

  override fun reset() = player.seekTo(0L)

  override fun seekTo(positionMs: Long) = player.seekTo(positionMs)

  override fun stop() = player.stop()
}
