/*
 * Hands only scroll-to-top intents to the supplied handler, so the resolver can serve as an
 * intent-to-action function.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ScrollToTopResolver(private val handler: (intent: MviIntent) -> MviAction) : (MviIntent) -> MviAction {

  /**
   * Any other intent type throws, naming both the received class and the expected one.
   */
  override fun invoke(intent: MviIntent) = when (intent) {
    is PageIntent.ScrollToTopIntent -> handler(intent)
    else -> throw Exception(
      "Intent type ${intent::class} is trying to be resolved with " +
        "${PageIntent.ScrollToTopIntent::class} intent resolver"
    )
  }
}
