/*
 * Resolves a close intent into an action by calling the handler; passing any other intent type
 * throws, so callers must route only close intents here.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class CloseIntentResolver(private val handler: (AppearanceIntent.CloseIntent) -> MviAction) :
    (MviIntent) -> MviAction {
    override operator fun invoke(i: MviIntent): MviAction {
        return if (i is AppearanceIntent.CloseIntent) {
            handler(i)
        } else {
            throw Exception("Intent type ${i::class} is trying to be resolved with ${AppearanceIntent.CloseIntent::class} intent resolver")
        }
    }
}
