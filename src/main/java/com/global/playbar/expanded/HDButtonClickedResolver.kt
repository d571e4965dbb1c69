/*
 * Turns an HDButtonClicked intent into an MviAction by handing it to the injected action function.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class HDButtonClickedResolver(
    private val action: (ExpandedPlaybarIntent.HDButtonClicked) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Any other intent type throws, so this resolver must only be routed HDButtonClicked intents.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.HDButtonClicked -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.HDButtonClicked::class} intent resolver")
    }
}
