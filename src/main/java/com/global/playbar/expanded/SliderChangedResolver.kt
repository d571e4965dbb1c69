/*
 * Converts a SliderChanged intent into an MviAction by handing it to the action given at
 * construction.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class SliderChangedResolver(
    private val action: (ExpandedPlaybarIntent.SliderChanged) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Intents of another type throw, so only SliderChanged intents may be routed to this resolver.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.SliderChanged -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.SliderChanged::class} intent resolver")
    }
}
