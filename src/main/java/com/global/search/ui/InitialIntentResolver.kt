/*
 * Lets a handler typed to SearchIntent.Initial act as a resolver over every SearchIntent.
 */
package com.global.search.ui

class InitialIntentResolver(
    private val action: (SearchIntent.Initial) -> SearchAction
) : (SearchIntent) -> SearchAction {

    /**
     * Other intent types throw, so only Initial intents may be routed here.
     */
    override fun invoke(intent: SearchIntent): SearchAction = when (intent) {
        is SearchIntent.Initial -> action.invoke(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${SearchIntent.Initial::class} intent resolver")
    }

}
