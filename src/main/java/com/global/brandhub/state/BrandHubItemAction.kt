/*
 * Actions for one brand hub item: loading its data, reacting to the brand resuming or pausing, and
 * starting live video or live radio for a given brand.
 */
package com.global.brandhub.state

import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.MviAction
import com.global.navigation.links.VideoType

sealed class BrandHubItemAction : MviAction {
  object GetDataAction : BrandHubItemAction()
  object BrandResumedAction : BrandHubItemAction()
  object BrandPausedAction : BrandHubItemAction()
  class PlayLiveVideoAction(val videoUrl: String, val title: String, val brandData: BrandData, val videoType: VideoType) : BrandHubItemAction()
  class PlayLiveRadioAction(val brandData: BrandData) : BrandHubItemAction()
}
