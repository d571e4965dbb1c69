/*
 * Turns a FavouriteBrandsIntent into a CancelAction through the injected function, and fails
 * loudly for any other intent subtype.
 */
package com.global.favourite_brands.ui

internal class CancelIntentResolver(
    private val reducer: (FavouriteBrandsIntent.CancelIntent) -> FavouriteBrandsAction.CancelAction
) : (FavouriteBrandsIntent) -> FavouriteBrandsAction.CancelAction {

    /**
     * Anything but CancelIntent throws an Exception that names the received class.
     */
    override fun invoke(intent: FavouriteBrandsIntent) : FavouriteBrandsAction.CancelAction = when(intent) {
        is FavouriteBrandsIntent.CancelIntent -> reducer(intent)
        else -> throw Exception("Intent type ${intent::class} is trying to be resolved with ${FavouriteBrandsIntent.CancelIntent::class} intent resolver")
    }
}
