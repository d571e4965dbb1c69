/*
 * Skips the track as a side effect once the skip analytics event has been forwarded. It returns
 * the empty reducer, so state is unchanged.
 */
package com.global.playbar.expanded

import com.global.playbar.playback.MediaStreamInteractor

import io.reactivex.rxjava3.functions.Function

internal class SkipTrackMapper(private val mediaStreamInteractor: MediaStreamInteractor) :
    Function<Unit, (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(skipTracks: Unit): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        mediaStreamInteractor.skipTrack()
        return ExpandedPlaybarReducers.emptyReducer()
    }
}
