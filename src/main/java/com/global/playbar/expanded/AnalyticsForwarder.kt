/*
 * Passes an interactor's analytics name and extras to the supplied callback and returns Unit.
 */
package com.global.playbar.expanded

import com.global.playbar.data.PlaybarDataInteractor
import io.reactivex.rxjava3.functions.Function

internal class AnalyticsForwarder(
  private val callback: (String, Map<String, String>) -> Unit
) : Function<PlaybarDataInteractor, Unit> {
  /**
   * Both properties are read when apply runs, so each call forwards the values current at that
   * moment.
   */
  override fun apply(interactor: PlaybarDataInteractor) {
    val analyticsName = interactor.analyticsName
    val analyticsExtras = interactor.analyticsExtras
    callback.invoke(analyticsName, analyticsExtras)
  }
}
