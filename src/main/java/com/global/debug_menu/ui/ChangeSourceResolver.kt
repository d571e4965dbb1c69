/*
 * Turns an intent into an action by passing a ChangeSourceIntent to the injected handler; any
 * other intent type throws, so it must only be routed ChangeSourceIntent instances.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.ui.FeatureFlagsMenuIntent.ChangeSourceIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ChangeSourceResolver(
    private val handler: (
        ChangeSourceIntent
    ) -> MviAction
) :
    (MviIntent) -> MviAction {
    /**
     * A mismatched intent throws a plain Exception whose message names both the received intent's
     * class and ChangeSourceIntent's class.
     */
    override fun invoke(intent: MviIntent) =
        when (intent) {
            is ChangeSourceIntent ->  handler(intent)
            else -> throw(
                Exception(
                    "" +
                            "Intent type ${intent::class} is " +
                            "trying to be resolved with ${ChangeSourceIntent::class} " +
                            "intent resolver"
                )
            )
        }
}
