/*
 * Turns OnSearchItemClicked intents into a SearchAction through the wrapped handler, behind the
 * general resolver function type.
 */
package com.global.search.ui

class OnSearchItemClickedIntentResolver(
    private val action: (SearchIntent.OnSearchItemClicked) -> SearchAction
) : (SearchIntent) -> SearchAction {

    /**
     * Passing any other intent type throws an Exception that names the received and expected
     * classes.
     */
    override fun invoke(intent: SearchIntent): SearchAction = when (intent) {
        is SearchIntent.OnSearchItemClicked -> action.invoke(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${SearchIntent.OnSearchItemClicked::class} intent resolver")
    }

}
