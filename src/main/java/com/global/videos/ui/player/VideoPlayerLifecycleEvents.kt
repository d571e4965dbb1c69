package com.global.videos.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.global.ui_components.compose.rememberHasLifecycleStopped

/**
 * Automatically play the video when the lifecycle is active.
 * Used by [VideoPlayer.VideoView] if [VideoPlayerParams.autoPlay] is true.
 */
@Composable
fun AutoPlayWhenLifecycleActive(
  player: VideoPlayer,
) {
  val androidLifecycleOwner = LocalLifecycleOwner.current

  // Remembered outside the effect, so the pause flag survives when a new owner recreates the
  // observer.
  val hasPaused = remember { mutableStateOf(false) }
  // Keyed on the owner, so a new owner removes the old observer before a fresh one is added.
  DisposableEffect(androidLifecycleOwner) {
    val observer = AutoPlayLifecycleObserver(
      player = player,
      hasPaused = hasPaused,
    )
    // Adding an observer replays events up to the current state, and that first ON_RESUME does
    // nothing while hasPaused is false.
    androidLifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
      androidLifecycleOwner.lifecycle.removeObserver(observer)
    }
  }
}

/**
 * Pause the player when the lifecycle is stopped, and resume it once the
 * lifecycle is no longer stopped if it was playing before.
 */
@Composable
fun PauseWhenLifecycleStopped(
  player: VideoPlayer,
) {
  val hasLifecycleStopped by rememberHasLifecycleStopped()

  val isPlaying by player.rememberIsPlaying()
  val isVideoActive by player.rememberIsActive()

  // Seeded once from isPlaying at first composition; after that it changes only inside the effect.
  val resumeOnForeground = remember { mutableStateOf(isPlaying) }

  // Restarts whenever the stop state flips.
  LaunchedEffect(player, hasLifecycleStopped) {
    if (!hasLifecycleStopped) {
      if (resumeOnForeground.value) {
        // If lifecycle is not stopped AND we were playing, resume playback
        resumeOnForeground.value = false
        player.play()
      }
    } else if (isVideoActive) {
      // Store the state so we can resume playback when lifecycle is active again
      resumeOnForeground.value = isPlaying
      // An inactive video is not paused and keeps its previous resume flag.
      player.pause()
    }
  }
}


private class AutoPlayLifecycleObserver(
  private val player: VideoPlayer,
  private val hasPaused: MutableState<Boolean>,
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> {
        if (hasPaused.value) {
          hasPaused.value = false
          // Resume if this is not the first 'on_resume'
          player.play()
        }
      }

      Lifecycle.Event.ON_PAUSE -> {
        // Fires on every ON_PAUSE, before ON_STOP, even when pauseWhenLifecycleStopped is false.
        player.pause()
        hasPaused.value = true
      }

      else -> {
        // No action needed for this lifecycle event
      }
    }
  }
}
