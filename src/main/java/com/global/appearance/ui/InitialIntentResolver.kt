/*
 * Converts the initial intent into an action using the handler; any other intent type raises an
 * exception naming both the received and the expected class.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class InitialIntentResolver(private val handler: (AppearanceIntent.InitialIntent) -> MviAction) :
    (MviIntent) -> MviAction {
    override operator fun invoke(i: MviIntent): MviAction {
        return if (i is AppearanceIntent.InitialIntent) {
            handler(i)
        } else {
            throw Exception("Intent type ${i::class} is trying to be resolved with ${AppearanceIntent.InitialIntent::class} intent resolver")
        }
    }
}
