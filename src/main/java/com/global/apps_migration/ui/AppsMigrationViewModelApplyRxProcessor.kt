/*
 * Filters the action stream to LoadPageAction, pairs each action with the newest state from the
 * core's state relay, and runs the processor on that pair.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class AppsMigrationViewModelApplyRxProcessor(
  private val core: MviCore<*, *, *, *>,
  private val function: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<MviAction>) -> Observable<*> {

  override fun invoke(observable: Observable<MviAction>): Observable<*> {
    return observable
      .ofType(AppsMigrationActions.LoadPageAction::class.java)
      .withLatestFrom(core.stateRelay)
      .switchMap(AppsMigrationViewModelApplyRxSwitchFunction(function))
  }
}
