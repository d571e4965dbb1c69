/*
 * Resolves a SeekForwardClicked intent into an MviAction by handing it to the injected action
 * function.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class SeekForwardClickedResolver(
    private val action: (ExpandedPlaybarIntent.SeekForwardClicked) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Intents of any other type throw, so this resolver must only see SeekForwardClicked intents.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.SeekForwardClicked -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.SeekForwardClicked::class} intent resolver")
    }
}
