/*
 * Maps each interactor-and-token pair to the empty reducer, ignoring both values, so the pair
 * stream fits a stream of reducers.
 */
package com.global.playbar.expanded

import com.global.playbar.data.PlaybarDataInteractor
import io.reactivex.rxjava3.functions.Function

internal object PairToEmptyReducer : Function<Pair<PlaybarDataInteractor, String>,
        (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(t: Pair<PlaybarDataInteractor, String>): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        return ExpandedPlaybarReducers.instance.emptyReducer()
    }
}
