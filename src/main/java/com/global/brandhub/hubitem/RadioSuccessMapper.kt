/*
 * Wraps each NowPlayingData in the state-update function from
 * BrandHubItemReducer.successRadioReducer. The data is applied to whatever state exists when that
 * function runs.
 */
package com.global.brandhub.hubitem

import com.global.brandhub.state.BrandHubItemState
import com.global.guacamole.data.nowplaying.NowPlayingData
import io.reactivex.rxjava3.functions.Function

internal class RadioSuccessMapper : Function<NowPlayingData, (BrandHubItemState) -> BrandHubItemState> {

    override fun apply(nowPlayingData: NowPlayingData): (BrandHubItemState) -> BrandHubItemState {
        return BrandHubItemReducer.successRadioReducer(nowPlayingData)
    }
}
