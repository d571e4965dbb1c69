/*
 * Resolves page-load intents by handing a matching intent to the injected function, which builds
 * its action.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

// Maps a LoadPageIntent to its action; any other intent type is rejected.
internal class AppsMigrationViewModelLoadPageResolver(
  private val function: (AppsMigrationIntents.LoadPageIntent) -> MviAction
) : (MviIntent) -> MviAction {

  override fun invoke(intent: MviIntent): MviAction {
    // Any other intent throws an Exception naming both classes, so callers must route only
    // LoadPageIntent here.
    return when (intent) {
      is AppsMigrationIntents.LoadPageIntent -> function(intent)
      else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${AppsMigrationIntents.LoadPageIntent::class} intent resolver")
    }
  }
}
