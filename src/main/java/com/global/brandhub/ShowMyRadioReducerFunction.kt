/*
 * Maps any stream-type and identifier pair to BrandHubReducers.showMyRadioReducer; the pair's
 * contents are ignored, so every emission yields the same state change.
 */
package com.global.brandhub

import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import io.reactivex.rxjava3.functions.Function

internal  object ShowMyRadioReducerFunction: Function<Pair<StreamType,StreamIdentifier>, (BrandHubState) -> BrandHubState> {
    override fun apply(it: Pair<StreamType, StreamIdentifier>): (BrandHubState) -> BrandHubState {
        return BrandHubReducers.showMyRadioReducer()
    }
}
