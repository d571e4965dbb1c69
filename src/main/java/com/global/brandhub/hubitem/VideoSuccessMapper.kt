/*
 * Wraps each LiveVideoStatus in the state-update function from
 * BrandHubItemReducer.successVideoReducer. The status is applied to whatever state exists when
 * that function runs.
 */
package com.global.brandhub.hubitem

import com.global.brandhub.state.BrandHubItemState
import com.global.videos.domain.LiveVideoStatus
import io.reactivex.rxjava3.functions.Function

internal class VideoSuccessMapper : Function<LiveVideoStatus, (BrandHubItemState) -> BrandHubItemState> {

    override fun apply(videoStatus: LiveVideoStatus): (BrandHubItemState) -> BrandHubItemState {
        return BrandHubItemReducer.successVideoReducer(videoStatus)
    }
}
