/*
 * Maps a can-restart flag to the reducer that updates live-restart availability.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.functions.Function

internal object LiveRestartMapper : Function<Boolean, ExpandedReducer> {
  override fun apply(canRestart: Boolean): ExpandedReducer {
    return ExpandedPlaybarReducers.updateLiveRestartAvailability(canRestart)
  }
}
