/*
 * Turns an intent into an action by passing an ApplyChangesIntent to the injected handler; any
 * other intent type throws, so it must only be routed ApplyChangesIntent instances.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.ui.FeatureFlagsMenuIntent.ApplyChangesIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ApplyChangesResolver(
    private val handler: (
        ApplyChangesIntent
    ) -> MviAction
) :
    (MviIntent) -> MviAction {
    /**
     * A mismatched intent throws a plain Exception whose message names both the received intent's
     * class and ApplyChangesIntent's class.
     */
    override fun invoke(intent: MviIntent) =
        when (intent) {
            is ApplyChangesIntent ->  handler(intent)
            else -> throw(
                Exception(
                    "" +
                            "Intent type ${intent::class} is " +
                            "trying to be resolved with ${ApplyChangesIntent::class} " +
                            "intent resolver"
                )
            )
        }
}
