/*
 * Keeps only DeselectBrandAction and emits one state-transforming function per action. The
 * injected reducer builds that function without reading the current state.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable

internal class DeselectBrandProcessor(
    private val reducer: (FavouriteBrandsAction.DeselectBrandAction) -> (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>
) : (Observable<FavouriteBrandsAction>) -> Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> {

    /**
     * Observable.just completes at once, so switchMap never has a pending inner stream to cancel;
     * each action yields exactly one reducer.
     */
    override fun invoke(actions: Observable<FavouriteBrandsAction>): Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> =
        actions.ofType(FavouriteBrandsAction.DeselectBrandAction::class.java)
            .switchMap { action -> Observable.just(reducer(action)) }
}
