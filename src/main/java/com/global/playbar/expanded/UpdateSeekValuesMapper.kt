package com.global.playbar.expanded

import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Triggers an update to the progress of a show based off the current
 * stream type and updates the seek info state.
 * Creates a new reducer function from the result of updating
 * the stream progress.
 */
internal class UpdateSeekValuesMapper(
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val updateSeekValues: ExpandedPlaybarAction.UpdateSeekValues
) : Function<PlaybarDataInteractor, ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState>> {
    override fun apply(dataInteractor: PlaybarDataInteractor): ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState> {
        // Only the seek info is recomputed from the user's position, and the stream itself is not
        // moved here. Each emitted SeekInfo becomes one update reducer.
        return mediaStreamInteractor.updateSeekInfoFromUser(
            position = updateSeekValues.position,
            streamType = dataInteractor.streamIdentifier.streamType
        )
            .map(SeekInfoToReducer)
    }
}
