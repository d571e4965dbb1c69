/*
 * Resolves a CollapseButtonClicked intent into an MviAction by passing it, already cast, to the
 * action given at construction.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class CollapseButtonClickedResolver(
    private val action: (ExpandedPlaybarIntent.CollapseButtonClicked) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Intents of any other type throw an Exception naming both classes, so routing must match the
     * type.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.CollapseButtonClicked -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.CollapseButtonClicked::class} intent resolver")
    }
}
