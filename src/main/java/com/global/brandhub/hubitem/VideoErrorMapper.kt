/*
 * Turns a video error into a state-update function from BrandHubItemReducer, so the error reaches
 * the state as an ordinary update.
 */
package com.global.brandhub.hubitem

import com.global.brandhub.state.BrandHubItemState
import io.reactivex.rxjava3.functions.Function

internal class VideoErrorMapper : Function<Throwable, (BrandHubItemState) -> BrandHubItemState> {

    override fun apply(t: Throwable): (BrandHubItemState) -> BrandHubItemState {
        return BrandHubItemReducer.errorVideoReducer(t)
    }
}
