/*
 * Wraps the result of a synchronous processor call in a one-item Observable, so plain return
 * values can feed a switchMap.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class AppsMigrationViewModelApplySequentialFunction(
  private val function: (MviAction) -> Any
) : Function<MviAction, ObservableSource<*>> {

  override fun apply(it: MviAction): ObservableSource<*> {
    return Observable.just(function(it))
  }
}
