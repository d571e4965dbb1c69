/*
 * Maps restartable data to its canRestart stream, and LiveRestartMapper turns every emitted flag
 * into an availability reducer.
 */
package com.global.playbar.expanded

import com.global.playbar.data.RestartablePlaybarData
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object RestartableDataMapper : Function<RestartablePlaybarData, ObservableSource<out ExpandedReducer>> {
  override fun apply(data: RestartablePlaybarData): ObservableSource<out ExpandedReducer> {
    return data.canRestart().map(LiveRestartMapper)
  }
}
