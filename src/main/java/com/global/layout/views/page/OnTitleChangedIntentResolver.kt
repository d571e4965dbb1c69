/*
 * Turns an OnTitleChangedIntent into an action through the injected handler. Callers must route
 * only that intent type to this resolver.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

internal class OnTitleChangedIntentResolver(
    private val handler: (PageIntent.OnTitleChangedIntent) -> MviAction
) : (MviIntent) -> MviAction {

    override fun invoke(intent: MviIntent): MviAction {
        return if (intent is PageIntent.OnTitleChangedIntent) {
            handler(intent)
        } else {
            // Any other intent type is a routing error, and this fails at once with both class
            // names in the message.
            throw Exception("Intent type ${intent::class} is trying to be " +
                    "resolved with ${PageIntent.OnTitleChangedIntent::class} intent resolver")
        }
    }
}
