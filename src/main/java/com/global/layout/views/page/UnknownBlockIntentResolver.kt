/*
 * Turns an UnknownBlock intent into an action through the injected handler. Callers must route
 * only that intent type here.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

internal class UnknownBlockIntentResolver(
    private val handler: (PageIntent.UnknownBlock) -> MviAction
) : (MviIntent) -> MviAction {

    override fun invoke(intent: MviIntent): MviAction {
        return if (intent is PageIntent.UnknownBlock) {
            handler(intent)
        } else {
            // Any other intent type is a routing error, and this fails at once with both class
            // names in the message.
            throw Exception("Intent type ${intent::class} is trying to be " +
                    "resolved with ${PageIntent.UnknownBlock::class} intent resolver")
        }
    }
}
