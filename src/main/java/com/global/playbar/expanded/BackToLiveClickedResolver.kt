/*
 * Maps an MviIntent to an MviAction by passing a BackToLiveClicked intent to the injected action
 * function.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class BackToLiveClickedResolver(
    private val action: (ExpandedPlaybarIntent.BackToLiveClicked) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Any other intent type throws, so this resolver must only receive BackToLiveClicked intents.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.BackToLiveClicked -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.BackToLiveClicked::class} intent resolver")
    }
}
