/*
 * Picks GetBrandsAction from the action stream and pairs it with the core's latest state. The
 * injected reducer then produces a stream of state-transforming functions; in the factory that
 * reducer reacts to sign-in status.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

internal class GetBrandsProcessor(
    private val core: MviCore<Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction, MviSideEffects>,
    private val reducer: (FavouriteBrandsAction.GetBrandsAction, Lce<FavouriteBrandsState>) -> ObservableSource<out (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>
) : (Observable<FavouriteBrandsAction>) -> Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> {

    /**
     * switchMap means a new load request disposes the previous sign-in and brand-loading stream.
     * withLatestFrom drops an action that arrives before the state relay has emitted.
     */
    override fun invoke(actions: Observable<FavouriteBrandsAction>): Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> =
        actions.ofType(FavouriteBrandsAction.GetBrandsAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> reducer(action, state) }
}
