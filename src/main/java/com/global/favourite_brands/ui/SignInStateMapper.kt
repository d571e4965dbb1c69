/*
 * Turns each SignInState into a stream of state-transforming functions, reading schedulers, use
 * cases, error handler and mode from the factory it receives. Signed in, the loading reducer comes
 * first, then either a success reducer built from the loaded brands and selection or a reducer
 * produced by the error handler. Signed out, a single identity reducer is emitted while sign-in
 * navigation fires.
 */
package com.global.favourite_brands.ui

import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.guacamole.mvi3.Effects
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.errorReducer
import com.global.guacamole.mvi3.identityReducer
import com.global.guacamole.mvi3.loadingReducer
import com.global.user.models.SignInState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Loads the available brands when signed in; when signed out keeps the state and navigates to sign in.
 */
internal class SignInStateMapper(
    private val factory: FavouriteBrandsMviCoreFactory,
    core: MviCore<Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction, MviSideEffects>
) : Function<SignInState, ObservableSource<out (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>> {

    override fun apply(state: SignInState): ObservableSource<out (Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>> = with(factory) {
        when (state) {
            SignInState.SIGNED_IN -> {
                // The brand request runs on the background scheduler, and its results are
                // delivered on main. startWithItem emits the loading reducer as soon as the stream
                // is subscribed, before any brand result. Errors pass through
                // errorHandler.retryAndEmitValue, which is given errorReducer to build the reducer
                // it emits.
                getAvailableBrands()
                    .subscribeOn(schedulers.background)
                    .map { (brands, selectedBrands) ->
                        FavouriteBrandsReducers.successReducer(
                            brands,
                            selectedBrands,
                            8,
                            mode == FavouriteBrandsMode.AMEND
                        )
                    }
                    .toObservable()
                    .compose(errorHandler.retryAndEmitValue(::errorReducer))
                    .observeOn(schedulers.main)
                    .startWithItem(loadingReducer())
            }
            // publish shares the single identity reducer between the sign-in navigation effect and
            // the core, so the state is left as it was while navigation happens.
            SignInState.SIGNED_OUT ->
                Observable.just(identityReducer<FavouriteBrandsState>())
                    .observeOn(schedulers.main)
                    .publish { shared ->
                        Observable.merge(
                            Effects(shared, Function1::class)
                                .navigation(SignInNavigationEffect)
                                .toObservable(),
                            shared
                        )
                    }
        }
    }
}
