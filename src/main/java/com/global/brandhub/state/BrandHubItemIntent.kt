/*
 * Intents for one brand hub item, from lifecycle events and play buttons. Each has a matching
 * BrandHubItemAction that carries the same payload.
 */
package com.global.brandhub.state

import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.MviIntent
import com.global.navigation.links.VideoType

sealed class BrandHubItemIntent : MviIntent {
  object InitialIntent : BrandHubItemIntent()
  object BrandResumedIntent : BrandHubItemIntent()
  object BrandPausedIntent : BrandHubItemIntent()
  class PlayRadioClicked(val brandData: BrandData) : BrandHubItemIntent()
  class PlayVideoClicked(val videoUrl: String, val title: String, val brandData: BrandData, val videoType: VideoType) : BrandHubItemIntent()
}
