/*
 * Maps a PlayStationIntent to an action through the supplied function; any other intent type
 * throws an Exception naming the received and expected intent classes.
 */
package com.global.on_air_block.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class PlayStationIntentResolver<out Action : MviAction>(private val function: (MviIntent) -> Action) :
    (MviIntent) -> Action {
    @Throws(Exception::class)
    override fun invoke(intent: MviIntent): Action {
        if (intent is OnAirBlockIntents.PlayStationIntent) return function.invoke(intent)
        throw Exception("Intent type ${intent::class} is trying to be resolved with ${OnAirBlockIntents.PlayStationIntent::class} intent resolver")
    }
}
