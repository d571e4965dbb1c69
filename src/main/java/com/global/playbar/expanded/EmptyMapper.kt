/*
 * Maps each Unit event to the empty reducer, ignoring the input.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.functions.Function

internal object EmptyMapper : Function<Unit, ExpandedReducer> {
  override fun apply(t: Unit): ExpandedReducer {
    return ExpandedPlaybarReducers.emptyReducer()
  }
}
