/*
 * Removes an is-playing listener from its player when the Compose effect that added it is
 * disposed.
 */
package com.global.videos.ui.player.exoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlayingDisposable(
  private val player: ExoPlayer,
  private val listener: PlayingListener
) : DisposableEffectResult {

  override fun dispose() = player.removeListener(listener)
}
