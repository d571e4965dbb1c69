/*
 * Turns an intent into an action by passing a ResetIntent to the injected handler; any other
 * intent type throws, so it must only be routed ResetIntent instances.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.ui.FeatureFlagsMenuIntent.ResetIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ResetResolver(
    private val handler: (
        ResetIntent
    ) -> MviAction
) :
    (MviIntent) -> MviAction {
    /**
     * A mismatched intent throws a plain Exception whose message names both the received intent's
     * class and ResetIntent's class.
     */
    override fun invoke(intent: MviIntent) =
        when (intent) {
            is ResetIntent ->  handler(intent)
            else -> throw(
                Exception(
                    "" +
                            "Intent type ${intent::class} is " +
                            "trying to be resolved with ${ResetIntent::class} " +
                            "intent resolver"
                )
            )
        }
}
