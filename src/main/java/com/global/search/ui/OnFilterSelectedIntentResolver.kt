/*
 * Lets a handler typed to SearchIntent.OnFilterSelected act as a general
 * SearchIntent-to-SearchAction resolver.
 */
package com.global.search.ui

class OnFilterSelectedIntentResolver(
    private val action: (SearchIntent.OnFilterSelected) -> SearchAction
) : (SearchIntent) -> SearchAction {

    /**
     * Any intent other than OnFilterSelected throws an Exception naming both classes, so routing
     * must match the type first.
     */
    override fun invoke(intent: SearchIntent): SearchAction = when (intent) {
        is SearchIntent.OnFilterSelected -> action.invoke(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${SearchIntent.OnFilterSelected::class} intent resolver")
    }

}
