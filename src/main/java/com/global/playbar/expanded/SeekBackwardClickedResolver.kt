/*
 * Maps a SeekBackwardClicked intent to an MviAction through the action function supplied at
 * construction.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class SeekBackwardClickedResolver(
    private val action: (ExpandedPlaybarIntent.SeekBackwardClicked) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Any intent of another type throws an Exception naming both classes, so routing must match
     * exactly.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.SeekBackwardClicked -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.SeekBackwardClicked::class} intent resolver")
    }
}
