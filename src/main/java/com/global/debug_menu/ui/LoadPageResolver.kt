/*
 * Turns an intent into an action by passing a LoadPageIntent to the injected handler; any other
 * intent type throws, so it must only be routed LoadPageIntent instances.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.ui.FeatureFlagsMenuIntent.LoadPageIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class LoadPageResolver(
    private val handler: (
        LoadPageIntent
    ) -> MviAction
) :
    (MviIntent) -> MviAction {
    /**
     * A mismatched intent throws a plain Exception whose message names both the received intent's
     * class and LoadPageIntent's class.
     */
    override fun invoke(intent: MviIntent) =
        when (intent) {
            is LoadPageIntent ->  handler(intent)
            else -> throw(
                Exception(
                    "" +
                            "Intent type ${intent::class} is " +
                            "trying to be resolved with ${LoadPageIntent::class} " +
                            "intent resolver"
                )
            )
        }
}
