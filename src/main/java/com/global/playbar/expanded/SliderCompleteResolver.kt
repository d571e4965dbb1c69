/*
 * Resolves a SliderComplete intent to an MviAction through the injected action function, passing
 * the intent already cast.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class SliderCompleteResolver(
    private val action: (ExpandedPlaybarIntent.SliderComplete) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Any non-SliderComplete intent throws an Exception naming both classes rather than returning
     * an action.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.SliderComplete -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.SliderComplete::class} intent resolver")
    }
}
