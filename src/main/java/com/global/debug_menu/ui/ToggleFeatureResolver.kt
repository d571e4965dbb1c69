/*
 * Turns an intent into an action by passing a ToggleFeatureIntent to the injected handler; any
 * other intent type throws, so it must only be routed ToggleFeatureIntent instances.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.ui.FeatureFlagsMenuIntent.ToggleFeatureIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ToggleFeatureResolver(
    private val handler: (
        ToggleFeatureIntent
    ) -> MviAction
) :
    (MviIntent) -> MviAction {
    /**
     * A mismatched intent throws a plain Exception whose message names both the received intent's
     * class and ToggleFeatureIntent's class.
     */
    override fun invoke(intent: MviIntent) =
        when (intent) {
            is ToggleFeatureIntent ->  handler(intent)
            else -> throw(
                Exception(
                    "" +
                            "Intent type ${intent::class} is " +
                            "trying to be resolved with ${ToggleFeatureIntent::class} " +
                            "intent resolver"
                )
            )
        }
}
