/*
 * Converts a PlayClicked intent into an MviAction by passing it, cast, to the constructor's action
 * function.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class PlayClickedResolver(
    private val action: (ExpandedPlaybarIntent.PlayClicked) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * A non-PlayClicked intent throws an Exception naming both classes instead of returning an
     * action.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.PlayClicked -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.PlayClicked::class} intent resolver")
    }
}
