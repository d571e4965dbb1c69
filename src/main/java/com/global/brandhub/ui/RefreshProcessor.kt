/*
 * Passes each RefreshBrandPagesAction through the reducer, emitting exactly one reducer result per
 * action.
 */
package com.global.brandhub.ui

import io.reactivex.rxjava3.core.Observable

internal class RefreshProcessor(
  private val reducer: Function1<com.global.guacamole.mvi3.MviAction, Any>):  Function1<Observable<*>, Observable<*>> {
  override fun invoke(actions: Observable<*>): Observable<*> {
    return actions.ofType(
      BrandHubAction.RefreshBrandPagesAction::class.java).switchMap(
        RefreshActionMapper(
          reducer))
  }

}
