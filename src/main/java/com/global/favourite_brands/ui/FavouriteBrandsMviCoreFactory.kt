/*
 * Wires the favourite brands screen into an MviCore: create returns a configuration lambda that
 * registers intent resolvers and action processors. Resolvers translate each intent into an
 * action. Processors turn actions into streams of state-transforming functions. The factory also
 * serves as a dependency holder, since SignInStateMapper and ModeNavigationEffects receive it and
 * read its schedulers, use cases, error handler and mode.
 */
package com.global.favourite_brands.ui

import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase
import com.global.favourite_brands.domain.SignInStatusUseCase
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.identityReducer
import io.reactivex.rxjava3.core.Observable

/**
 * Builds the configuration of the favourite brands MVI core via [create].
 */
internal class FavouriteBrandsMviCoreFactory(
    internal val schedulers: SchedulerProvider,
    internal val getAvailableBrands: GetAvailableBrandsUseCase,
    internal val setFavouriteBrands: SetFavouriteBrandsUseCase,
    internal val signInStatusUseCase: SignInStatusUseCase,
    internal val errorHandler: MviErrorHandler,
    internal val mode: FavouriteBrandsMode
) {
    /**
     * The same core handed to the lambda is passed to dataProcessors, so the get-brands, next and
     * cancel processors can sample its stateRelay.
     */
    fun create(): (MviCore<Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction, MviSideEffects>) -> Unit =
        { core ->
            core.intentResolvers(intentResolvers())
            core.actionProcessors(dataProcessors(core))
        }

    /**
     * Get brands watches sign-in status and switches to a fresh SignInStateMapper stream on each
     * emission. Next saves favourite brands from the sampled state on the background scheduler.
     * Only after the save completes does it emit an identity reducer on main and navigate
     * according to mode. A failed save becomes the error message reducer and skips navigation.
     * Cancel only navigates away. Select, deselect and snackbar-shown map straight to pure
     * reducers.
     */
    private fun dataProcessors(
        core: MviCore<Lce<FavouriteBrandsState>, FavouriteBrandsIntent, FavouriteBrandsAction, MviSideEffects>
    ): List<(Observable<FavouriteBrandsAction>) -> Observable<(Lce<FavouriteBrandsState>) -> Lce<FavouriteBrandsState>>> =
        listOf(
            GetBrandsProcessor(core) { _, _ ->
                signInStatusUseCase().switchMap(SignInStateMapper(this, core))
            },
            NextProcessor(core) { _, state ->
                setFavouriteBrands(state)
                    .subscribeOn(schedulers.background)
                    .andThen(
                        Observable.just(identityReducer<FavouriteBrandsState>())
                            .observeOn(schedulers.main)
                            .publish(ModeNavigationEffects(this))
                    )
                    .onErrorReturn(ErrorMessageMapper)
            },
            CancelProcessor(core) { _, _ ->
                Observable.just(identityReducer<FavouriteBrandsState>())
                    .observeOn(schedulers.main)
                    .publish(CloseActivityEffects())
            },
            SelectBrandProcessor { action -> FavouriteBrandsReducers.selectBrandReducer(action.brand) },
            DeselectBrandProcessor { action -> FavouriteBrandsReducers.deselectBrandReducer(action.brand) },
            SnackbarShownProcessor { FavouriteBrandsReducers.snackbarShownReducer() }
        )

    //region Intent Resolvers
    private fun intentResolvers(): List<(FavouriteBrandsIntent) -> FavouriteBrandsAction> =
        listOf(
            LoadPageIntentResolver { FavouriteBrandsAction.GetBrandsAction },
            SelectBrandIntentResolver { intent -> FavouriteBrandsAction.SelectBrandAction(intent.brand) },
            DeselectBrandIntentResolver { intent -> FavouriteBrandsAction.DeselectBrandAction(intent.brand) },
            NextIntentResolver { FavouriteBrandsAction.NextAction },
            CancelIntentResolver { FavouriteBrandsAction.CancelAction },
            SnackbarShownIntentResolver { FavouriteBrandsAction.SnackbarShownAction }
        )
    //endregion

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
