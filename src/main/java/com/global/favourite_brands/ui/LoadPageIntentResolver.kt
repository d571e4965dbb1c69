/*
 * Resolves LoadPageIntent to a FavouriteBrandsAction through the injected function and throws for
 * any other intent subtype.
 */
package com.global.favourite_brands.ui

internal class LoadPageIntentResolver(
    private val reducer: (FavouriteBrandsIntent.LoadPageIntent) -> FavouriteBrandsAction
) : (FavouriteBrandsIntent) -> FavouriteBrandsAction {

    /**
     * The return type is the base action type, which lets the factory map this intent to
     * GetBrandsAction.
     */
    override fun invoke(intent: FavouriteBrandsIntent): FavouriteBrandsAction = when (intent) {
        is FavouriteBrandsIntent.LoadPageIntent -> reducer(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${FavouriteBrandsIntent.LoadPageIntent::class} intent resolver")
    }
}
