/*
 * Passes each ShowStationsSelectorAction through the reducer, emitting exactly one reducer result
 * per action.
 */
package com.global.brandhub.ui

import io.reactivex.rxjava3.core.Observable

internal class StationsSelectorProcessor(
  private val reducer: Function1<com.global.guacamole.mvi3.MviAction, Any>):  Function1<Observable<*>, Observable<*>> {
  override fun invoke(actions: Observable<*>): Observable<*> {
    return actions.ofType(
      BrandHubAction.ShowStationsSelectorAction::class.java).switchMap(
        StationsSelectorActionMapper(
          reducer))
  }
}
