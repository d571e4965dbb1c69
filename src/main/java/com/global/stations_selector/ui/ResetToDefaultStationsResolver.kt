/*
 * Maps a ResetToDefaultStationsIntent to an action through the handler; any other intent type
 * throws an Exception naming both the received and the expected class, so a resolver wired to the
 * wrong intent fails at once.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

internal class ResetToDefaultStationsResolver(
    private val handler: (intent: MviIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction =
        if (intent is StationsSelectorIntents.ResetToDefaultStationsIntent) handler(intent)
        else throw Exception(
            "Intent type ${intent::class} is trying to be resolved " +
            "with ${StationsSelectorIntents.ResetToDefaultStationsIntent::class} " +
            "intent resolver"
        )
}
