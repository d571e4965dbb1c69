/*
 * Passes a stream of state reducers to Effects with CloseActivityNavigation as the navigation
 * handler. It merges the resulting stream back with the original reducers, so they still reach the
 * core.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Effects
import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class CloseActivityEffects :
    Function<Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>, ObservableSource<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>> {

    /**
     * The factory applies this through publish, so t is shared and subscribing to it twice here
     * does not run the upstream twice.
     */
    override fun apply(t: Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>): ObservableSource<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> =
        Observable.merge(
            Effects(t, Function1::class).navigation(CloseActivityNavigation).toObservable(),
            t
        )
}
