/*
 * Attached through publish after favourite brands are saved, it merges the reducer stream with
 * navigation effects on that same shared stream.
 */
package com.global.favourite_brands.ui

import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.guacamole.mvi3.Effects
import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Closes the activity; in [FavouriteBrandsMode.AMEND] mode a result is set before closing.
 */
internal class ModeNavigationEffects(
    private val factory: FavouriteBrandsMviCoreFactory
) : Function<Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>, ObservableSource<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>> {

    override fun apply(t: Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>): ObservableSource<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> {
        // Merging lets the reducers keep flowing to the core while Effects runs navigation for
        // each one.
        return Observable.merge(
            Effects(t, Function1::class).navigation { navigator, _ ->
                when (factory.mode) {
                    // The branch is chosen from the factory's mode when the navigation runs, not
                    // when this object is built.
                    FavouriteBrandsMode.ONBOARDING -> navigator.closeActivity()
                    FavouriteBrandsMode.AMEND -> navigator.setResultAndCloseActivity(73423)
                }
            }.toObservable(),
            t
        )
    }
}
