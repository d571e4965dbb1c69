/*
 * Keeps only OpenOrDownloadGlobalPlayerAction items and runs the synchronous processor on each
 * through the sequential function, emitting its single result.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

internal class AppsMigrationViewModelApplySequentialProcessor(
  private val function: (MviAction) -> Any
) : (Observable<MviAction>) -> Observable<*> {

  override fun invoke(it: Observable<MviAction>): Observable<*> {
    return it
      .ofType(AppsMigrationActions.OpenOrDownloadGlobalPlayerAction::class.java)
      .switchMap(AppsMigrationViewModelApplySequentialFunction(function))
  }
}
