/*
 * Wraps the reducer's result for a scroll-to-top action in a one-item observable, so the
 * processor's switchMap can emit it.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ScrollToTopActionMapper(
  private val reducer: Function1<MviAction, Any>
) : Function<MviAction, ObservableSource<Any>> {
  override fun apply(t: MviAction): ObservableSource<Any> {
    return Observable.just(reducer(t))
  }

}
