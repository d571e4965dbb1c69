/*
 * Routes each LoadPageAction, paired with the core's latest state, through the reducer.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class LoadPageProcessor(
  private val core: MviCore<*, *, *, *>,
  private val reducer: Function2<com.global.guacamole.mvi3.MviAction, com.global.guacamole.mvi3.MviState?, ObservableSource<Any>>):  Function1<Observable<*>, Observable<*>> {
  override fun invoke(actions: Observable<*>): Observable<*> {
    // With switchMap, a new LoadPageAction cancels a load still in progress; withLatestFrom drops
    // any action emitted before stateRelay has a value.
    return actions.ofType(BrandHubAction.LoadPageAction::class.java).withLatestFrom(
        core.stateRelay
      ).switchMap(
        LoadPageActionMapper(
          reducer))
  }

}
