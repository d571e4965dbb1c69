/*
 * Maps SnackbarShownIntent to SnackbarShownAction through the injected function; in the factory
 * that function returns the SnackbarShownAction object.
 */
package com.global.favourite_brands.ui

internal class SnackbarShownIntentResolver(
    private val reducer: (FavouriteBrandsIntent.SnackbarShownIntent) -> FavouriteBrandsAction.SnackbarShownAction
) : (FavouriteBrandsIntent) -> FavouriteBrandsAction.SnackbarShownAction {

    /**
     * Any other intent subtype throws an Exception naming the received class and this resolver's
     * class.
     */
    override fun invoke(intent: FavouriteBrandsIntent) : FavouriteBrandsAction.SnackbarShownAction = when (intent) {
        is FavouriteBrandsIntent.SnackbarShownIntent -> reducer(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${FavouriteBrandsIntent.SnackbarShownIntent::class} intent resolver")
    }
}
