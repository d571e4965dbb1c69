/*
 * Converts any error into FavouriteBrandsReducers.errorMessageReducer and ignores the Throwable
 * itself; the factory uses it with onErrorReturn after saving favourite brands.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.functions.Function

internal object ErrorMessageMapper : Function<Throwable, (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> {
    override fun apply(e: Throwable): (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState> =
        FavouriteBrandsReducers.errorMessageReducer()
}
