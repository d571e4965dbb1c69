/*
 * Returns a copy of one brand item with its play state replaced by each emitted PlayState.
 */
package com.global.brandhub.ui

import com.global.playback.api.domain.PlayState
import io.reactivex.rxjava3.functions.Function

internal class PlayStateBrandItemMapper(
  private val item: BrandItem
) : Function<PlayState, BrandItem> {
  override fun apply(playState: PlayState) = item.copy(playState = playState)
}
