/*
 * Resolves open-or-download player intents: a matching intent is passed to the injected function,
 * whose returned action becomes the result.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

// Maps an OpenOrDownloadGlobalPlayerIntent to its action; any other intent type is rejected.
internal class AppsMigrationViewModelOpenPlayerResolver(
  private val function: (AppsMigrationIntents.OpenOrDownloadGlobalPlayerIntent) -> MviAction
) : (MviIntent) -> MviAction {

  override fun invoke(intent: MviIntent): MviAction {
    // The first branch smart-casts the intent to the function's narrowed type; anything else
    // throws an Exception naming both classes.
    return when (intent) {
      is AppsMigrationIntents.OpenOrDownloadGlobalPlayerIntent -> function(intent)
      else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${AppsMigrationIntents.OpenOrDownloadGlobalPlayerIntent::class} intent resolver")
    }
  }
}
