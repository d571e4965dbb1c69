/*
 * Maps each Unit event to the empty reducer, so Unit signals fit into a stream of state reducers.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.functions.Function
import kotlin.Unit

internal object UnitToEmptyReducer : Function<Unit,
        (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(t: Unit): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        return ExpandedPlaybarReducers.instance.emptyReducer()
    }
}
