/*
 * Mirrors the player's is-playing flag into a Compose state whenever it changes.
 */
package com.global.videos.ui.player.exoplayer

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

internal class PlayingListener(private val state: MutableState<Boolean>) : Player.Listener {

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    state.value = isPlaying
  }
}
