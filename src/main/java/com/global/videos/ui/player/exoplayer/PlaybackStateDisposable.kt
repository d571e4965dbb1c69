/*
 * Removes a playback-state listener from its player when the Compose effect that added it is
 * disposed.
 */
package com.global.videos.ui.player.exoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlaybackStateDisposable(
  private val player: ExoPlayer,
  private val listener: PlaybackStateListener
) : DisposableEffectResult {

  override fun dispose() = player.removeListener(listener)
}
