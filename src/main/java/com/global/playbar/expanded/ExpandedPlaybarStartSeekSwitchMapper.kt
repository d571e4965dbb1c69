/*
 * Turns switchMapFunction into the Function that switchMap expects by splitting each (action,
 * state) pair into two arguments.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ExpandedPlaybarStartSeekSwitchMapper(
    val switchMapFunction: (ExpandedPlaybarAction.StartSeek, ExpandedPlaybarState) -> ObservableSource<out ExpandedPlaybarState>
) : Function<Pair<ExpandedPlaybarAction, ExpandedPlaybarState>, ObservableSource<out ExpandedPlaybarState>> {

    /**
     * The first element of the pair must be a StartSeek, or the cast throws ClassCastException.
     */
    override fun apply(actionStatePair: Pair<ExpandedPlaybarAction, ExpandedPlaybarState>) =
        switchMapFunction(actionStatePair.first as ExpandedPlaybarAction.StartSeek, actionStatePair.second)

}
