/*
 * Turns an intent into an action by passing an OnBackPressedIntent to the injected handler; any
 * other intent type throws, so it must only be routed OnBackPressedIntent instances.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.ui.FeatureFlagsMenuIntent.OnBackPressedIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnBackPressedResolver(
    private val handler: (
        OnBackPressedIntent
    ) -> MviAction
) :
    (MviIntent) -> MviAction {
    /**
     * A mismatched intent throws a plain Exception whose message names both the received intent's
     * class and OnBackPressedIntent's class.
     */
    override fun invoke(intent: MviIntent) =
        when (intent) {
            is OnBackPressedIntent ->  handler(intent)
            else -> throw(
                Exception(
                    "" +
                            "Intent type ${intent::class} is " +
                            "trying to be resolved with ${OnBackPressedIntent::class} " +
                            "intent resolver"
                )
            )
        }
}
