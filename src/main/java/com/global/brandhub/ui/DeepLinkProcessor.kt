/*
 * Routes each DeepLinkAction, paired with the core's latest state, through the reducer.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class DeepLinkProcessor(
  private val core: MviCore<*, *, *, *>,
  private val reducer: Function2<com.global.guacamole.mvi3.MviAction, com.global.guacamole.mvi3.MviState?, ObservableSource<Any>>):  Function1<Observable<*>, Observable<*>> {
  override fun invoke(actions: Observable<*>): Observable<*> {
    // switchMap disposes the work for an earlier deep link when a newer one arrives;
    // withLatestFrom drops any action emitted before stateRelay has a value.
    return actions.ofType(BrandHubAction.DeepLinkAction::class.java).withLatestFrom(
        core.stateRelay
      ).switchMap(
        DeepLinkActionMapper(
          reducer))
  }

}
