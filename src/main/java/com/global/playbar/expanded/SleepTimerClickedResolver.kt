/*
 * Maps a SleepTimerClicked intent to an MviAction by passing it, cast, to the injected action
 * function.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class SleepTimerClickedResolver(
    private val action: (ExpandedPlaybarIntent.SleepTimerClicked) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Any other intent type throws an Exception instead of producing an action, so routing must
     * match.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.SleepTimerClicked -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.SleepTimerClicked::class} intent resolver")
    }
}
