/*
 * Defines the brand hub view model on the shared MVI base class, typed by Lce<BrandHubState>,
 * BrandHubIntent, BrandHubAction and BrandHubSideEffects. Lce.Loading and
 * BrandHubIntent.LoadPageIntent are passed to the base class, so the screen's state is Lce.Loading
 * before any reducer from this package has run. The class body is empty: the constructor only
 * builds a BrandHubPageLoader from its dependencies and hands it to the base class.
 */
package com.global.brandhub.ui

import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubInteractor
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.navigation.INavigator
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.user.models.SignInUserModel
import unnamed.BrandHubPageLoader

/**
 * Every parameter, including the nullable deeplink, is forwarded to BrandHubPageLoader in
 * declaration order, so adding or reordering a dependency means changing both lists together.
 * Parameters marked private val are also kept as properties of this view model.
 * brandHubInteractor, getMyStationsInSortedOrder, getTopBarActions and deeplink are plain
 * constructor parameters, and a null deeplink reaches the loader as null.
 */
internal class BrandHubViewModel(
  brandHubInteractor: BrandHubInteractor,
  private val stationsModel: StationsModel,
  private val retryHandler: IRetryHandler,
  private val signInUserModel: SignInUserModel,
  private val featureFlagProvider: FeatureFlagProvider,
  private val streamMultiplexer: IStreamMultiplexer,
  private val showStationsSelectorUseCase: ShowStationsSelectorUseCase,
  private val hideStationsSelectorUseCase: HideStationsSelectorUseCase,
  private val getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
  private val visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
  getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
  private val getPlayStateUseCase: GetPlayStateUseCase,
  getTopBarActions: GetTopBarActionsUseCase,
  private val schedulers: SchedulerProvider,
  private val navigator: INavigator,
  deeplink: Link?
) : BaseMviViewModel<Lce<BrandHubState>, BrandHubIntent, BrandHubAction, BrandHubSideEffects>(
  Lce.Loading,
  BrandHubIntent.LoadPageIntent,
  BrandHubPageLoader(
    brandHubInteractor,
    stationsModel,
    retryHandler,
    signInUserModel,
    featureFlagProvider,
    streamMultiplexer,
    showStationsSelectorUseCase,
    hideStationsSelectorUseCase,
    getSelectedStationsUniversalIdsUseCase,
    visibleBrandHubStationInteractor,
    getMyStationsInSortedOrder,
    getPlayStateUseCase,
    getTopBarActions,
    schedulers,
    navigator,
    deeplink
  )
)
