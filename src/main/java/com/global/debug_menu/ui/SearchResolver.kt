/*
 * Turns an intent into an action by passing a SearchIntent to the injected handler; any other
 * intent type throws, so it must only be routed SearchIntent instances.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.ui.FeatureFlagsMenuIntent.SearchIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class SearchResolver(
    private val handler: (
        SearchIntent
    ) -> MviAction
) :
    (MviIntent) -> MviAction {
    /**
     * A mismatched intent throws a plain Exception whose message names both the received intent's
     * class and SearchIntent's class.
     */
    override fun invoke(intent: MviIntent) =
        when (intent) {
            is SearchIntent ->  handler(intent)
            else -> throw(
                Exception(
                    "" +
                            "Intent type ${intent::class} is " +
                            "trying to be resolved with ${SearchIntent::class} " +
                            "intent resolver"
                )
            )
        }
}
