/*
 * Maps each Unit event to the close reducer, ignoring the input.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.functions.Function

internal object CloseMapper : Function<Unit, ExpandedReducer> {
  override fun apply(t: Unit): ExpandedReducer {
    return ExpandedPlaybarReducers.closeReducer()
  }
}
