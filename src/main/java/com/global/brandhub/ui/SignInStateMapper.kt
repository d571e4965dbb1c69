package com.global.brandhub.ui

import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubInteractor
import com.global.core.navigation.TopBarActions
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.navigation.INavigator
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.user.models.SignInState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java8.util.Optional
import kotlin.jvm.internal.Ref

/**
 * Builds the page reducer stream for one sign-in state. A new sign-in state rebuilds everything,
 * using the captured forceRefresh and linkRef.
 */
internal class SignInStateMapper(
  private val interactor: BrandHubInteractor,
  private val stations: StationsModel,
  private val selectedStations: GetSelectedStationsUniversalIdsUseCase,
  private val deepLinkSubject: BehaviorSubject<Optional<Link>>,
  private val visibleStations: VisibleBrandHubStationInteractor,
  private val schedulers: SchedulerProvider,
  private val linkRef: Ref.ObjectRef<Link?>,
  private val getMyStations: GetMyStationsInSortedOrder,
  private val multiplexer: IStreamMultiplexer,
  private val forceRefresh: Boolean,
  private val topBarLazy: Lazy<TopBarActions>,
  private val playState: GetPlayStateUseCase,
  private val navigator: INavigator
) : Function<SignInState, ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>>> {

  override fun apply(t: SignInState): ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>> {
    // Any of the four sources re-runs the combiner. deepLinkSubject replays its latest link to new
    // subscribers, which linkRef filters out. doAfterNext starts autoplay only after switchMap has
    // begun the new load, and switchMap discards the previous load. My Radio events are subscribed
    // on background and observed on main for navigation.
    // Autoplay runs on main, the only thread the player's media controller may be called on.
    return Observable.combineLatest(
      interactor.getBrandHubPlayData(stations),
      selectedStations(),
      deepLinkSubject,
      visibleStations.observeUpdateUiRequest(),
      PlayDataCombiner(linkRef, getMyStations, t)
    ).observeOn(schedulers.main).doAfterNext(AutoplayConsumer(multiplexer)).switchMap(
      PlayDataSwitchMapper(
        forceRefresh, topBarLazy, stations, interactor, playState
      )
    ).mergeWith(interactor.getMyRadioStream().observeOn(schedulers.main)
      .doOnNext(MyRadioNavigationConsumer(navigator))
      .subscribeOn(schedulers.background)
      .map(IdentityReducerMapper.instance))
  }
}
