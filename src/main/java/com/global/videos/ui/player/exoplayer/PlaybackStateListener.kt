/*
 * Copies each playback state change from the player into a Compose state, so readers recompose.
 */
package com.global.videos.ui.player.exoplayer

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

internal class PlaybackStateListener(
  private val state: MutableState<Int>
) : Player.Listener {

  override fun onPlaybackStateChanged(newPlaybackState: Int) {
    state.value = newPlaybackState
  }
}
