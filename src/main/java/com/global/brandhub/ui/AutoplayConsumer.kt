/*
 * Starts live playback of the hub's starting brand when the loaded play data asks for autoplay;
 * the sign-in half of the pair is not read.
 */
package com.global.brandhub.ui

import com.global.brandhub.api.BrandHubPlayData
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.user.models.SignInState
import io.reactivex.rxjava3.functions.Consumer

internal class AutoplayConsumer(
  private val multiplexer: IStreamMultiplexer
) :
  Consumer<Pair<BrandHubPlayData, SignInState>> {
  override fun accept(data: Pair<BrandHubPlayData, SignInState>) {
    val playData = data.first
    if (playData.shouldAutoplay) {
      // startPosition must be a valid index into items, or this call throws.
      multiplexer.playLive(playData.items[playData.startPosition].brandData)
    }
  }
}
