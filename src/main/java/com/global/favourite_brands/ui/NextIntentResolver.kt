/*
 * Converts NextIntent into an action through the injected function; in the factory that function
 * returns the NextAction object.
 */
package com.global.favourite_brands.ui

internal class NextIntentResolver(
    private val reducer: (FavouriteBrandsIntent.NextIntent) -> FavouriteBrandsAction.NextAction
) : (FavouriteBrandsIntent) -> FavouriteBrandsAction.NextAction {

    /**
     * Other intent subtypes throw an Exception naming both classes.
     */
    override fun invoke(intent: FavouriteBrandsIntent): FavouriteBrandsAction.NextAction = when (intent) {
        is FavouriteBrandsIntent.NextIntent -> reducer(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${FavouriteBrandsIntent.NextIntent::class} intent resolver")
    }
}
