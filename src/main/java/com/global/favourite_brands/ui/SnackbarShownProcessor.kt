/*
 * Keeps only SnackbarShownAction and emits one state-transforming function per action. In the
 * factory, the reducer ignores the action and always yields snackbarShownReducer.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable

internal class SnackbarShownProcessor(
    private val reducer: (FavouriteBrandsAction.SnackbarShownAction) -> (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>
) : (Observable<FavouriteBrandsAction>) -> Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> {

    /**
     * Observable.just completes at once, so switchMap never cancels anything here; each action
     * yields exactly one reducer.
     */
    override fun invoke(actions: Observable<FavouriteBrandsAction>): Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> =
        actions.ofType(FavouriteBrandsAction.SnackbarShownAction::class.java)
            .switchMap { action -> Observable.just(reducer(action)) }
}
