/*
 * Immutable view state for one brand hub item. It holds now-playing radio data, live video status,
 * a loading flag, optional string-resource error messages and visibility flags.
 */
package com.global.brandhub.state

import androidx.annotation.StringRes
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.mvi3.MviState
import com.global.videos.domain.LiveVideoStatus

data class BrandHubItemState(
  val brandData: BrandData,
  val radioData: NowPlayingData?,
  val videoData: LiveVideoStatus,
  val isLoading: Boolean,
  @StringRes val errorRadioMessage: Int?,
  @StringRes val errorVideoMessage: Int?,
  val isPlayRadioButtonVisible: Boolean,
  val isLiveVideoPlaying: Boolean,
  val isBrandVisible: Boolean
) : MviState {
  companion object {
    /**
     * Starting state: loading, with no radio data or errors, video INACTIVE, the radio button
     * shown, no live video playing and the brand not yet visible.
     */
    fun loadingState(brandData: BrandData) =
      BrandHubItemState(brandData, null, LiveVideoStatus.INACTIVE, true, null, null, true, false, false)
  }
}
