/*
 * Resolves navigate-home intents by handing them to the supplied handler, acting as an
 * intent-to-action function.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class NavigateHomeResolver(private val handler: (intent: MviIntent) -> MviAction) : (MviIntent) -> MviAction {
  /**
   * Other intents throw an exception naming the received class and the expected intent class.
   */
  override fun invoke(intent: MviIntent) = when (intent) {
    is PageIntent.NavigateHomeIntent -> handler(intent)
    else -> throw Exception(
      "Intent type ${intent::class} is trying to be resolved with " +
        "${PageIntent.NavigateHomeIntent::class} intent resolver"
    )
  }
}
