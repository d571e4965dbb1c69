/*
 * Decides whether the playback speed control is shown, and with which speed. Both the feature flag
 * and the stream type must allow it.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.StreamType
import com.global.playbar.data.PlaybarDataInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class PlaybackSpeedEnabler(private val  getCurrentPlaybackSpeedUseCase : GetCurrentPlaybackSpeedUseCase) :
    Function<Pair<PlaybarDataInteractor, Boolean>, ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState>> {
    override fun apply(combinedArguments: Pair<PlaybarDataInteractor, Boolean>): ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState> {
        val (playbarDataInteractor, shouldQueryPlaybackSpeed) = combinedArguments
        val playbackSpeedEnabled = with(playbarDataInteractor) {
            // For example, flag true with PODCAST or CATCH_UP gives true. Flag true with LIVE
            // gives false, and flag false always gives false.
            shouldQueryPlaybackSpeed && (streamType == StreamType.CATCH_UP || streamType == StreamType.PODCAST)
        }
        // The speed is read even when the control is disabled, so the reducer always carries a
        // current speed.
        val currentPlaybackSpeed = getCurrentPlaybackSpeedUseCase.invoke()
        return Observable.just(
            ExpandedPlaybarReducers.updatePlaybackSpeedEnabled(
                playbackSpeedEnabled, currentPlaybackSpeed
            )
        )
    }
}
