/*
 * Turns switchMapFunction into the RxJava Function that switchMap needs by splitting each (action,
 * state) pair into two arguments.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ExpandedPlaybarInvokeButtonSwitchMapper(
    val switchMapFunction: (ExpandedPlaybarAction.InvokeButtonAction, ExpandedPlaybarState) -> ObservableSource<out ExpandedPlaybarState>
) : Function<Pair<ExpandedPlaybarAction, ExpandedPlaybarState>, ObservableSource<out ExpandedPlaybarState>> {

    /**
     * The cast relies on ofType filtering upstream, so any other action in the pair throws
     * ClassCastException.
     */
    override fun apply(actionStatePair: Pair<ExpandedPlaybarAction, ExpandedPlaybarState>) =
        switchMapFunction(actionStatePair.first as ExpandedPlaybarAction.InvokeButtonAction, actionStatePair.second)

}
