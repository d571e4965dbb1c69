/*
 * MVI presenter for the brand hub. It hands the base presenter the default state, RefreshIntent as
 * the starting intent, and a pipeline built by progressSwitch from every collaborator. It also
 * ties the socket lifecycle repository to view attachment. The brandHubInteractor,
 * getMyStationsInSortedOrder and deeplink arguments are used only to build that pipeline and are
 * not kept as fields.
 */
package com.global.brandhub

import com.global.brandhub.api.BrandHubInteractor
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor

class BrandHubPresenter(brandHubInteractor: BrandHubInteractor,
                        private val schedulers: SchedulerProvider,
                        private val errorHandler: MviErrorHandler,
                        private val lifecycleRepository: ISocketLifecycleRepository,
                        private val streamMultiplexer: IStreamMultiplexer,
                        private val stationsModel: StationsModel,
                        private val connectivityObservable: IConnectivityObservable,
                        private val visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
                        private val showStationsSelectorUseCase: ShowStationsSelectorUseCase,
                        private val hideStationsSelectorUseCase: HideStationsSelectorUseCase,
                        private val getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
                        getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
                        deeplink: Link?) : BaseMviPresenter<MviView<BrandHubIntent, BrandHubState>, BrandHubState, BrandHubIntent, BrandHubAction>(
    BrandHubState.DEFAULT_STATE,
    BrandHubIntent.RefreshIntent,
    progressSwitch(
        connectivityObservable,
        schedulers,
        brandHubInteractor,
        deeplink,
        hideStationsSelectorUseCase,
        stationsModel,
        getSelectedStationsUniversalIdsUseCase,
        visibleBrandHubStationInteractor,
        errorHandler,
        getMyStationsInSortedOrder,
        streamMultiplexer,
        showStationsSelectorUseCase
    ),
) {

    // The base attach runs first, and only then does the socket lifecycle start, so socket work
    // begins once the view is connected.
    override fun onAttach(view: MviView<BrandHubIntent, BrandHubState>) {
        super.onAttach(view)
        lifecycleRepository.start()
    }

    // Detach runs in the reverse order of attach: the socket lifecycle stops while the view is
    // still attached, and the base presenter detaches afterwards.
    override fun onDetach(view: MviView<BrandHubIntent, BrandHubState>) {
        lifecycleRepository.stop()
        super.onDetach(view)
    }

    // Has no members, but in Kotlin it still gives BrandHubPresenter.Companion as a receiver that
    // extension functions can target.
    companion object
}
