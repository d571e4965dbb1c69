/*
 * Resolves a PlaybackSpeedSelected intent to an MviAction by giving it to the injected action,
 * which reads its selected value.
 */
package com.global.playbar.expanded

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class PlaybackSpeedSelectedResolver(
    private val action: (ExpandedPlaybarIntent.PlaybackSpeedSelected) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * Other intent types throw, so the caller must route only PlaybackSpeedSelected intents here.
     */
    override fun invoke(intent: MviIntent): MviAction = when (intent) {
        is ExpandedPlaybarIntent.PlaybackSpeedSelected -> intent.let(action)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${ExpandedPlaybarIntent.PlaybackSpeedSelected::class} intent resolver")
    }
}
