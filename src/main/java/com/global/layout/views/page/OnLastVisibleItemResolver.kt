/*
 * Forwards last-visible-item intents to the supplied handler and returns the resulting action
 * unchanged.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnLastVisibleItemResolver(private val handler: (intent: MviIntent) -> MviAction) : (MviIntent) -> MviAction {

  /**
   * Anything else throws rather than reaching the handler, with both classes named in the message.
   */
  override fun invoke(intent: MviIntent) = when (intent) {
    is PageIntent.OnLastVisibleItemIntent -> handler(intent)
    else -> throw Exception(
      "Intent type ${intent::class} is trying to be resolved with " +
        "${PageIntent.OnLastVisibleItemIntent::class} intent resolver"
    )
  }
}
