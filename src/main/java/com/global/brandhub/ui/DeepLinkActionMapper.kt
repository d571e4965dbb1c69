/*
 * Unpacks the action and latest-state pair built by withLatestFrom and passes both to the reducer,
 * returning its observable; either cast throws if an element has another type.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class DeepLinkActionMapper(
  private val reducer: Function2<MviAction, MviState?, ObservableSource<Any>>
) : Function<Pair<*, *>, ObservableSource<Any>> {
  override fun apply(t: Pair<*, *>): ObservableSource<Any> {
    return reducer(
      t.first as MviAction,
      t.second as MviState)
  }

}
