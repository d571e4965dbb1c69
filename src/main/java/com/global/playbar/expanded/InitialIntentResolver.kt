/*
 * Acts as an intent-to-action function that passes only ExpandedPlaybarIntent.InitialIntent to the
 * wrapped function and returns that function's action unchanged.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class InitialIntentResolver(
        private val function: (intent: MviIntent) -> MviAction
): (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if(intent is ExpandedPlaybarIntent.InitialIntent) {
            return function(intent)
        } else {
            // Any other intent type throws, and the message names both the received class and the
            // expected class.
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.InitialIntent::class} intent resolver")
        }
    }
}
