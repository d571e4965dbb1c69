/*
 * Resolves only the ObserveState intent, delegating it to the handler; an intent of any other
 * class makes invoke throw an Exception that names the offending type.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

internal class ObserveStateResolver(
    private val handler: (intent: MviIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction =
        if (intent is StationsSelectorIntents.ObserveState) handler(intent)
        else throw Exception(
            "Intent type ${intent::class} is trying to be resolved " +
            "with ${StationsSelectorIntents.ObserveState::class} intent resolver"
        )
}
