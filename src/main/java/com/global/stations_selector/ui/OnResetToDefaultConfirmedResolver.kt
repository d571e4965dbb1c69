/*
 * Resolves an OnResetToDefaultConfirmedIntent by calling the handler; a different intent type
 * throws an Exception whose message includes both class names, so a miswired resolver fails
 * immediately.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

internal class OnResetToDefaultConfirmedResolver(
    private val handler: (intent: MviIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction =
        if (intent is StationsSelectorIntents.OnResetToDefaultConfirmedIntent) handler(intent)
        else throw Exception(
            "Intent type ${intent::class} is trying to be resolved " +
            "with ${StationsSelectorIntents.OnResetToDefaultConfirmedIntent::class} " +
            "intent resolver"
        )
}
