/*
 * Passes each ScrollToTopAction through the reducer, emitting exactly one reducer result per
 * action.
 */
package com.global.brandhub.ui

import io.reactivex.rxjava3.core.Observable

internal class ScrollToTopProcessor(
  private val reducer: Function1<com.global.guacamole.mvi3.MviAction, Any>):  Function1<Observable<*>, Observable<*>> {
  override fun invoke(actions: Observable<*>): Observable<*> {
    return actions.ofType(
      BrandHubAction.ScrollToTopAction::class.java).switchMap(
        ScrollToTopActionMapper(
          reducer))
  }
}
