/*
 * Wraps each emitted Float playback speed in the updatePlaybackSpeed reducer, passing the value on
 * unchanged.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.functions.Function

internal object PlaybackSpeedToReducer :
    Function<Float, (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(t: Float): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        return ExpandedPlaybarReducers.instance.updatePlaybackSpeed(t)
    }
}
