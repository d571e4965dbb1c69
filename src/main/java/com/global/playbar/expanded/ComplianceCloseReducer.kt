package com.global.playbar.expanded

import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit

/**
 * Closes the expanded Playbar.
 * The flag passed to the close reducer is based on the My Radio compliance
 * stored in the MediaStreamInteractor
 */
class ComplianceCloseReducer(
    private val mediaStreamInteractor: MediaStreamInteractor
) : Function<Unit,
    (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(t: Unit): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        // The flag is the negation of the compliance check, so it is true only when My Radio
        // compliance is missing.
        return ExpandedPlaybarReducers.instance.closeReducer(
            !mediaStreamInteractor.hasMyRadioCompliance()
        )
    }
}
