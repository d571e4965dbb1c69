/*
 * Wires two intent groups into two processors. LoadPageIntent and PullToRefreshIntent both resolve
 * to GetBrandsAction, which differs only in its refresh flag. Its processor emits a loading or
 * refreshing reducer, then one success reducer built from the fetched brands, and passes the fetch
 * through onErrorEmitAndRetry. BrandClicked resolves to ShowScheduleAction. Its processor logs the
 * brand id to analytics, then navigates to the brand's schedule as a side effect, and ends in a
 * reducer that keeps the state.
 */
package com.global.catchup.views.brands

import com.global.catchup.api.CatchUpAnalytics
import com.global.catchup.api.CatchUpInteractor
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.utils.rx3.toRx2Observable
import io.reactivex.Observable
import io.reactivex.rxjava3.core.Observable as Rx3Observable

/**
 * Builds the catch-up brands screen's MVI wiring: loading (or refreshing) the brands, and opening
 * the schedule of a chosen brand.
 */
class CatchUpBrandsMviCoreFactory(
    val interactor: CatchUpInteractor,
    val analytics: CatchUpAnalytics,
    val schedulerProvider: SchedulerProvider,
    private val errorHandler: MviErrorHandler,
) {
    /** Each failure emits the error reducer, then the load is tried again when it is worth it. */
    fun onErrorEmitAndRetry(
        observable: Rx3Observable<(CatchUpBrandsState) -> CatchUpBrandsState>,
    ): Rx3Observable<(CatchUpBrandsState) -> CatchUpBrandsState> =
        observable.compose(errorHandler.retryAndEmitValue(CatchUpBrandsReducers::errorReducer))

    /**
     * The returned lambda runs with an MviCore as its receiver, so the resolvers and processors
     * are registered on whichever core applies it.
     */
    fun create(): MviCore<CatchUpBrandsState, CatchUpBrandsIntent, CatchUpBrandsAction>.() -> Unit = {
        registerIntentResolvers {
            // With no argument the action keeps its default flag; the processor starts with
            // loadEventReducer whenever fromRefresh is false.
            resolver<CatchUpBrandsIntent.LoadPageIntent, CatchUpBrandsAction> { CatchUpBrandsAction.GetBrandsAction() }
            resolver<CatchUpBrandsIntent.PullToRefreshIntent, CatchUpBrandsAction> {
                // true makes the processor start with refreshEventReducer, so isRefreshing is set
                // rather than isLoading.
                CatchUpBrandsAction.GetBrandsAction(true)
            }
        }.applyRxProcessor<CatchUpBrandsAction.GetBrandsAction> { action, _ ->
            // The refresh or loading reducer is emitted before any fetched result.
            onErrorEmitAndRetry(
                interactor.getBrands().toObservable()
                    .map<(CatchUpBrandsState) -> CatchUpBrandsState> { CatchUpBrandsReducers.successReducer(it) }
            ).subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .toRx2Observable()
                .startWith(
                    if (action.fromRefresh) CatchUpBrandsReducers.refreshEventReducer()
                    else CatchUpBrandsReducers.loadEventReducer()
                )
        }

        registerIntentResolvers {
            resolver<CatchUpBrandsIntent.BrandClicked, CatchUpBrandsAction> {
                CatchUpBrandsAction.ShowScheduleAction(it.itemClicked)
            }
        }.applyRxProcessor<CatchUpBrandsAction.ShowScheduleAction> { action, _ ->
            Observable.just(action)
                .doOnNext { analytics.listBrandClick(it.catchupBrand.brandData.id) }
                .addSideEffect {
                    // Navigation is a side effect here, so the reducer emitted after it does not
                    // need to change the state.
                    navigation { navigate(CatchUpBrandsEffects.GoToSchedule(it.catchupBrand.brandData)) }
                }
                .map { CatchUpBrandsReducers.showScheduleReducer() }
        }
    }
}
