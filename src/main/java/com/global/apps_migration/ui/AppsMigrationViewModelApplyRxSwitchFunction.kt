package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

internal class AppsMigrationViewModelApplyRxSwitchFunction(
  private val function: (MviAction, MviState) -> ObservableSource<*>
) : Function<Pair<MviAction, MviState?>, ObservableSource<*>> {

  // Runs the processor with the action and the latest state it was paired with.
  override fun apply(pair: Pair<MviAction, MviState?>): ObservableSource<*> {
    val (action, state) = pair

    // state!! throws NullPointerException if the paired state is null, which ends this stream with
    // an error.
    return function(action, state!!)
  }
}
