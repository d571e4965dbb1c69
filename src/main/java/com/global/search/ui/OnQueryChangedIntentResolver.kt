/*
 * Narrows a general SearchIntent resolver to OnQueryChanged intents and passes them to the wrapped
 * action handler.
 */
package com.global.search.ui

class OnQueryChangedIntentResolver(
    private val action: (SearchIntent.OnQueryChanged) -> SearchAction
) : (SearchIntent) -> SearchAction {

    /**
     * A mismatched intent type throws rather than returning an action, so dispatch must check the
     * type first.
     */
    override fun invoke(intent: SearchIntent): SearchAction = when (intent) {
        is SearchIntent.OnQueryChanged -> action.invoke(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${SearchIntent.OnQueryChanged::class} intent resolver")
    }

}
