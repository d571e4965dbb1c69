/*
 * Wraps a handler so it only ever receives an InitialIntent and turns it into an MVI action.
 */
package com.global.brandhub.hubitem

import com.global.brandhub.state.BrandHubItemIntent
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * Resolves only [BrandHubItemIntent.InitialIntent]; any other intent type is an error.
 */
internal class InitialIntentResolver(
    private val handler: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {

    override fun invoke(i: MviIntent): MviAction {
        if (i is BrandHubItemIntent.InitialIntent) {
            return handler.invoke(i)
        }
        // Throws a plain Exception naming the received class and the expected class. Nothing here
        // catches it, so it reaches whoever invoked the resolver.
        throw Exception("Intent type ${i::class} is trying to be resolved with ${BrandHubItemIntent.InitialIntent::class} intent resolver")
    }
}
