/*
 * Turns each connectivity value into a stream of brand hub state reducers. When online, it
 * combines play data, the user's selected station ids and UI update requests, sorts the stations
 * and may autoplay. It then emits a loading reducer followed by success or error reducers. When
 * offline, it emits a single error reducer. The shared lastLink reference records which deeplink
 * was last handed on, so the deeplink reaches the list only once across reconnections.
 */
package com.global.brandhub

import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.api.BrandHubPlayData
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import kotlin.jvm.internal.Ref
import java.net.UnknownHostException

internal class PlayDataOnConnectionFunction(
    private val deeplink: Link?,
    private val lastLink: Ref.ObjectRef<Link?>,
    private val hideStationsSelectorUseCase: HideStationsSelectorUseCase,
    private val brandHubInteractor: BrandHubInteractor,
    private val stationsModel: StationsModel,
    private val getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
    private val visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
    private val errorHandler: MviErrorHandler,
    private val getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
    private val streamMultiplexer: IStreamMultiplexer,
) : Function<Boolean, ObservableSource<(BrandHubState) -> BrandHubState>> {
    override fun apply(isConnected: Boolean): ObservableSource<(BrandHubState) -> BrandHubState> {
        // If the deeplink differs from the last one handled, the stations selector is hidden
        // first; once lastLink equals deeplink, later calls leave the selector alone, and a null
        // deeplink with a null lastLink hides nothing.
        if(deeplink != lastLink.element) {
            hideStationsSelectorUseCase()
        }

        return if (isConnected) {
            // combineLatest waits until all three sources have emitted, then recomputes on any new
            // value; the UI update request string is ignored and serves only to trigger a
            // recompute.
            Observable.combineLatest(
                brandHubInteractor.getBrandHubPlayData(stationsModel),
                getSelectedStationsUniversalIdsUseCase(),
                visibleBrandHubStationInteractor.observeUpdateUiRequest(),
                Function3<BrandHubPlayData, List<String>, String, BrandHubPlayData> { brandHubPlayData, selectedStationsByUser, _ ->
                    // The deeplink is only passed on until it has been handled once
                    val linkToShow = if (lastLink.element != deeplink) deeplink else null
                    // Recording the deeplink here means the first combined value gets it, and
                    // every later one, for example after the user changes selected stations, gets
                    // null.
                    lastLink.element = deeplink
                    getMyStationsInSortedOrder(brandHubPlayData, selectedStationsByUser, linkToShow)
                }
            )
                .doAfterNext {
                    // doAfterNext runs only after the item has gone downstream to successReducer;
                    // autoplay then starts the live stream of the brand at startPosition in the
                    // sorted items.
                    if(it.shouldAutoplay) {
                        val brand = it.items[it.startPosition].brandData
                        streamMultiplexer.playLive(brand)
                    }
                }
                .map(BrandHubReducers::successReducer)
                .compose(errorHandler.retryAndEmitValue(BrandHubReducers::errorReducer))
                .startWithItem(BrandHubReducers.loadingReducer())
        } else {
            // Offline path: a single error reducer built from UnknownHostException, with no
            // loading reducer and no data request.
            Observable.just(BrandHubReducers.errorReducer(UnknownHostException()))
        }
    }
}
