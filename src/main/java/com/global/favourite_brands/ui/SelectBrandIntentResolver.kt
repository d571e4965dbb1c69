/*
 * Maps SelectBrandIntent to SelectBrandAction through the injected function, which in the factory
 * carries the selected brand over unchanged.
 */
package com.global.favourite_brands.ui

internal class SelectBrandIntentResolver(
    private val reducer: (FavouriteBrandsIntent.SelectBrandIntent) -> FavouriteBrandsAction.SelectBrandAction
) : (FavouriteBrandsIntent) -> FavouriteBrandsAction.SelectBrandAction {

    /**
     * Any other intent subtype throws an Exception naming the received class and this resolver's
     * class.
     */
    override fun invoke(intent: FavouriteBrandsIntent): FavouriteBrandsAction.SelectBrandAction = when (intent) {
        is FavouriteBrandsIntent.SelectBrandIntent -> reducer(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${FavouriteBrandsIntent.SelectBrandIntent::class} intent resolver")
    }
}
