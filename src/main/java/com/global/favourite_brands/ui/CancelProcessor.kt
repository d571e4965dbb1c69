/*
 * Picks CancelAction out of the action stream and pairs each one with the core's latest state from
 * stateRelay. It then hands both to the injected reducer, whose emitted state-transforming
 * functions become this processor's output.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class CancelProcessor(
    private val core: MviCore<Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction, MviSideEffects>,
    private val reducer: (FavouriteBrandsAction.CancelAction, Lce<FavouriteBrandsState>) -> ObservableSource<out (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>
) : (Observable<FavouriteBrandsAction>) -> Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> {

    /**
     * withLatestFrom drops a CancelAction that arrives before stateRelay has emitted once.
     * switchMap disposes the previous reducer stream when a new cancel arrives.
     */
    override fun invoke(actions: Observable<FavouriteBrandsAction>): Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> =
        actions.ofType(FavouriteBrandsAction.CancelAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> reducer(action, state) }
}
