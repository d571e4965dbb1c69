/*
 * Maps DeselectBrandIntent to DeselectBrandAction through the injected function; in the factory
 * that function copies the intent's brand into the action.
 */
package com.global.favourite_brands.ui

internal class DeselectBrandIntentResolver(
    private val reducer: (FavouriteBrandsIntent.DeselectBrandIntent) -> FavouriteBrandsAction.DeselectBrandAction
) : (FavouriteBrandsIntent) -> FavouriteBrandsAction.DeselectBrandAction {

    /**
     * Any other intent subtype throws an Exception naming both classes.
     */
    override fun invoke(intent: FavouriteBrandsIntent) : FavouriteBrandsAction.DeselectBrandAction = when (intent) {
        is FavouriteBrandsIntent.DeselectBrandIntent -> reducer(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${FavouriteBrandsIntent.DeselectBrandIntent::class} intent resolver")
    }
}
