package com.global.playbar.expanded

import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit

/**
 * Triggers seeking the stream forward and returns an empty reducer
 * as no state is affected by just invoking this function.
 */
internal class SeekForwardReducer(
    private val interactor: MediaStreamInteractor
) : Function<Unit,
        (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(t: Unit): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        // The seek runs as a side effect of apply itself, so the returned reducer leaves the state
        // unchanged.
        interactor.seekForward()
        return ExpandedPlaybarReducers.instance.emptyReducer()
    }
}
