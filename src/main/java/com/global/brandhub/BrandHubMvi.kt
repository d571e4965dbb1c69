/*
 * Defines the older brand hub's intents, the actions they resolve to one for one, the state with
 * its reducers, and a function that installs resolvers and processors on an MviCore. The fetch
 * processor's stream comes from connectivity: distinctUntilChanged skips repeated connection
 * values, and switchMap drops a fetch still running when the connection changes. lastLink is a
 * single mutable holder shared by every fetch those changes start. The My Radio processor ignores
 * the action stream and listens to the My Radio stream directly.
 */
package com.global.brandhub

import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.api.BrandHubPlayData
import com.global.brandhub.hubitem.BrandHubItem
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.types.NetworkException
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

/** What the older brand hub screen (OldBrandHubFragment) sends to [BrandHubPresenter]. */
sealed class BrandHubIntent : MviIntent {
    /**
     * Resolves to FetchDataAction.
     */
    object RefreshIntent : BrandHubIntent()
    /**
     * position is the index of the page now shown; it passes unchanged into the OnPageScrolled
     * action.
     */
    data class OnPageScrolled(val position: Int) : BrandHubIntent()
    /**
     * Resolves to ShowStationsSelectorAction.
     */
    object ShowStationsSelectorIntent : BrandHubIntent()
}

/**
 * One action for each intent, built by the resolvers in progressSwitch.
 */
sealed class BrandHubAction : MviAction {
    object FetchDataAction : BrandHubAction()
    data class OnPageScrolled(val position: Int) : BrandHubAction()
    object ShowStationsSelectorAction : BrandHubAction()
}

/** The hub's brands and the index of the one shown. */
data class BrandHubData(val data: List<BrandHubItem>, val position: Int)

/**
 * errorType holds the kind of the last failure; a successful load clears it.
 */
data class BrandHubState(
    val data: BrandHubData?,
    val isLoading: Boolean,
    val errorType: NetworkException.Kind?,
) : MviState {
    companion object {
        /**
         * Starts with no data and isLoading true, which stays until the success or error reducer
         * runs.
         */
        val DEFAULT_STATE = BrandHubState(data = null, isLoading = true, errorType = null)
    }
}

object BrandHubReducers {
    /**
     * Keeps data and error, so the content loaded before is still in the state while the hub
     * reloads.
     */
    fun loadingReducer(): (BrandHubState) -> BrandHubState = { it.copy(isLoading = true) }

    /**
     * Replaces the data with the fetched items and start position, ends loading and clears the
     * error.
     */
    fun successReducer(playData: BrandHubPlayData): (BrandHubState) -> BrandHubState = {
        it.copy(data = BrandHubData(playData.items, playData.startPosition), isLoading = false, errorType = null)
    }

    /**
     * Keeps any data loaded before, so an error after a success leaves the old brands in the
     * state. NetworkException works out the kind.
     */
    fun errorReducer(error: Throwable): (BrandHubState) -> BrandHubState = {
        it.copy(isLoading = false, errorType = NetworkException(error).kind)
    }

    /** My Radio opens through the navigation effect; the hub's state stays as it is. */
    fun showMyRadioReducer(): (BrandHubState) -> BrandHubState = { it }

    /**
     * With no data loaded the scroll changes nothing, because data stays null. With data at
     * position 0, a scroll to 2 gives the same items at position 2.
     */
    fun pageScrolledReducer(position: Int): (BrandHubState) -> BrandHubState = {
        it.copy(data = it.data?.copy(position = position))
    }
}

/**
 * Wires the older brand hub's intents to actions and its actions to reducers: a refresh loads the
 * hub's brands whenever the connection comes back, a scroll keeps the shown brand, the stations
 * selector opens on request and a My Radio stream that starts opens My Radio.
 */
internal fun progressSwitch(
    connectivityObservable: IConnectivityObservable,
    schedulers: SchedulerProvider,
    brandHubInteractor: BrandHubInteractor,
    deeplink: Link?,
    hideStationsSelectorUseCase: HideStationsSelectorUseCase,
    stationsModel: StationsModel,
    getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
    visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
    errorHandler: MviErrorHandler,
    getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
    streamMultiplexer: IStreamMultiplexer,
    showStationsSelectorUseCase: ShowStationsSelectorUseCase,
): (MviCore<BrandHubState, BrandHubIntent, BrandHubAction, MviSideEffects>) -> Unit = { core ->
    val lastLink = Ref.ObjectRef<Link?>()
    val refresh = RefreshIntentResolver { BrandHubAction.FetchDataAction }
    val scrolled = OnPageScrolledIntentResolver { BrandHubAction.OnPageScrolled((it as BrandHubIntent.OnPageScrolled).position) }
    val selector = ShowStationsSelectorIntentResolver { BrandHubAction.ShowStationsSelectorAction }
    core.intentResolverMap[BrandHubIntent.RefreshIntent::class] = { refresh(it) as BrandHubAction }
    core.intentResolverMap[BrandHubIntent.OnPageScrolled::class] = { scrolled(it) as BrandHubAction }
    core.intentResolverMap[BrandHubIntent.ShowStationsSelectorIntent::class] = { selector(it) as BrandHubAction }

    core.processors(
        RxProcessorFunction(core) { _, _ ->
            connectivityObservable.internetConnectivityWithStartObservable()
                .distinctUntilChanged()
                .switchMap(
                    PlayDataOnConnectionFunction(
                        deeplink, lastLink, hideStationsSelectorUseCase, brandHubInteractor, stationsModel,
                        getSelectedStationsUniversalIdsUseCase, visibleBrandHubStationInteractor, errorHandler,
                        getMyStationsInSortedOrder, streamMultiplexer
                    )
                )
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
        },
        OnPageScrolledProcessor { BrandHubReducers.pageScrolledReducer((it as BrandHubAction.OnPageScrolled).position) },
        ShowStationsSelectorProcessor {
            // Opens the selector as a side call. The returned identity reducer leaves the hub's
            // state as it is.
            showStationsSelectorUseCase()
            val unchanged: (BrandHubState) -> BrandHubState = { state -> state }
            unchanged
        },
        { _: Observable<BrandHubAction> ->
            brandHubInteractor.getMyRadioStream()
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .publish(AddSideEffectFunction<Pair<StreamType, StreamIdentifier>>())
                .map(ShowMyRadioReducerFunction)
        },
    )
}
