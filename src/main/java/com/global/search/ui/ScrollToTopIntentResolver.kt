/*
 * Resolves ScrollToTopIntent into a SearchAction by delegating to the wrapped handler, typed as a
 * resolver for any SearchIntent.
 */
package com.global.search.ui

class ScrollToTopIntentResolver(
    private val action: (SearchIntent.ScrollToTopIntent) -> SearchAction
) : (SearchIntent) -> SearchAction {

    /**
     * Other intent types throw, and the message names both classes to show which resolver was
     * misrouted.
     */
    override fun invoke(intent: SearchIntent): SearchAction = when (intent) {
        is SearchIntent.ScrollToTopIntent -> action.invoke(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${SearchIntent.ScrollToTopIntent::class} intent resolver")
    }

}
