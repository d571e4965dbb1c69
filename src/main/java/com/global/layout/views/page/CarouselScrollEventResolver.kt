/*
 * Guards a supplied handler so it only receives carousel scroll event intents; the resolver itself
 * is a function from intent to action.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class CarouselScrollEventResolver(private val handler: (intent: MviIntent) -> MviAction) : (MviIntent) -> MviAction {

  /**
   * Any other intent throws, naming both classes, before the handler runs.
   */
  override fun invoke(intent: MviIntent) = when (intent) {
    is PageIntent.CarouselScrollEventIntent -> handler(intent)
    else -> throw Exception(
      "Intent type ${intent::class} is trying to be resolved with " +
        "${PageIntent.CarouselScrollEventIntent::class} intent resolver"
    )
  }
}
