/*
 * Filters NextAction from the actions and samples the core's latest state at that moment. It
 * passes both to the injected reducer; in the factory that reducer saves the favourite brands from
 * the state and then navigates.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class NextProcessor(
    private val core: MviCore<Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction, MviSideEffects>,
    private val reducer: (FavouriteBrandsAction.NextAction, Lce<FavouriteBrandsState>) -> ObservableSource<out (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>
) : (Observable<FavouriteBrandsAction>) -> Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> {

    /**
     * Sampling with withLatestFrom means later state changes do not re-trigger a save. switchMap
     * disposes an in-flight save when Next arrives again.
     */
    override fun invoke(actions: Observable<FavouriteBrandsAction>): Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> =
        actions.ofType(FavouriteBrandsAction.NextAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> reducer(action, state) }
}
