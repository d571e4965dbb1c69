/*
 * Maps whether a sleep timer is set to the sleep-timer update reducer.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.functions.Function

internal object SleepTimerMapper : Function<Boolean, ExpandedReducer> {
  override fun apply(isTimerSet: Boolean): ExpandedReducer {
    return ExpandedPlaybarReducers.updateSleepTimer(isTimerSet)
  }
}
