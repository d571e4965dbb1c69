package com.global.playbar.expanded

import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataInteractor
import io.reactivex.rxjava3.functions.Function

/**
 * Changes the playback speed of the current stream and returns a new state
 * with the changed playback speed.
 */
internal class ChangePlaybackSpeedMapper(
    private val changePlaybackSpeedUseCase: ChangePlaybackSpeedUseCase,
    private val playbackSpeedAction: ExpandedPlaybarAction.UpdatePlaybackSpeed,
    private val playbarAnalytics: PlaybarAnalytics
) : Function<PlaybarDataInteractor, (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(dataInteractor: PlaybarDataInteractor): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        val newSpeed = changePlaybackSpeedUseCase(playbackSpeedAction.newPlaybackSpeed)
        // The speed returned by the use case is logged as text, labelled with the stream's
        // universal id.
        playbarAnalytics.logPlaybackSpeedChanged(
            dataInteractor.streamUniversalId,
            newSpeed.toString()
        )

        // The state and analytics both take the value returned by the use
        // case.
        return ExpandedPlaybarReducers.instance.updatePlaybackSpeed(newPlaybackSpeed = newSpeed)
    }
}
