/*
 * Builds the favourite brands presenter. It starts from Loading and LoadPageIntent, with a core
 * made by FavouriteBrandsMviCoreFactory from the use cases, error handler and mode. Two core
 * extensions let that setup register its parts. Intent resolvers are filed under the intent class
 * they handle, with the class worked out from the resolver's own type. Action processors turn the
 * action stream into a stream of state-to-state reducer functions.
 */
package com.global.favourite_brands.ui

import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase
import com.global.favourite_brands.domain.SignInStatusUseCase
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.MviView
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass

/**
 * Every state is an Lce around FavouriteBrandsState. Processors emit functions that map one such
 * state to the next.
 */
internal typealias FavouriteBrandsCore =
    MviCore<Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction, MviSideEffects>

/**
 * Starts loading the brands with LoadPageIntent; the core is set up by
 * [FavouriteBrandsMviCoreFactory].
 */
class FavouriteBrandsPresenter(
    schedulers: SchedulerProvider,
    getAvailableBrands: GetAvailableBrandsUseCase,
    setFavouriteBrands: SetFavouriteBrandsUseCase,
    signInStatusUseCase: SignInStatusUseCase,
    errorHandler: MviErrorHandler,
    mode: FavouriteBrandsMode,
) : BaseMviPresenter<MviView<FavouriteBrandsIntent, Lce<FavouriteBrandsState>>, Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction>(
    Lce.Loading,
    FavouriteBrandsIntent.LoadPageIntent,
    FavouriteBrandsMviCoreFactory(schedulers, getAvailableBrands, setFavouriteBrands, signInStatusUseCase, errorHandler, mode).create()
)

/**
 * Registers each resolver under the intent type it resolves.
 */
internal fun FavouriteBrandsCore.intentResolvers(resolvers: List<(FavouriteBrandsIntent) -> FavouriteBrandsAction>) {
    // The key comes from the resolver's class, not from anything it returns. Two resolvers of the
    // same class therefore land on the same key.
    resolvers.forEach { resolver -> intentResolverMap[intentTypeOf(resolver)] = resolver }
}

internal fun FavouriteBrandsCore.actionProcessors(
    processors: List<(Observable<FavouriteBrandsAction>) -> Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>>
) {
    // Inside this body the List parameter cannot be invoked, so this calls the core's own vararg
    // processors function with the list spread out.
    processors(*processors.toTypedArray())
}

/**
 * Each known resolver class maps to the intent class it handles. A resolver of any other class
 * throws, so a new resolver needs a branch here before it can be registered.
 */
private fun intentTypeOf(resolver: (FavouriteBrandsIntent) -> FavouriteBrandsAction): KClass<out FavouriteBrandsIntent> =
    when (resolver) {
        is LoadPageIntentResolver -> FavouriteBrandsIntent.LoadPageIntent::class
        is SelectBrandIntentResolver -> FavouriteBrandsIntent.SelectBrandIntent::class
        is DeselectBrandIntentResolver -> FavouriteBrandsIntent.DeselectBrandIntent::class
        is NextIntentResolver -> FavouriteBrandsIntent.NextIntent::class
        is CancelIntentResolver -> FavouriteBrandsIntent.CancelIntent::class
        is SnackbarShownIntentResolver -> FavouriteBrandsIntent.SnackbarShownIntent::class
        else -> throw IllegalArgumentException("No intent type known for resolver ${resolver::class}")
    }
