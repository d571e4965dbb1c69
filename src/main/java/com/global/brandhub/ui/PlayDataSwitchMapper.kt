/*
 * Turns one play-data and sign-in pair into a stream of page reducers. With no items it emits a
 * single empty-page reducer. Otherwise it fetches each item's brand config, zips the results into
 * brand items and switches to PlayStateSwitchMapper, which keeps emitting reducers as play states
 * change.
 */
package com.global.brandhub.ui

import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.api.BrandHubPlayData
import com.global.core.navigation.TopBarActions
import com.global.guacamole.mvi3.Lce
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.stations.StationsModel
import com.global.user.models.SignInState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class PlayDataSwitchMapper(
  private val forceRefresh: Boolean,
  private val topBarLazy: Lazy<TopBarActions>,
  private val stations: StationsModel,
  private val interactor: BrandHubInteractor,

  private val playState: GetPlayStateUseCase) :
  Function<Pair<BrandHubPlayData, SignInState>, ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>>> {
  override fun apply(data: Pair<BrandHubPlayData, SignInState>): ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>> {
    val playData = data.first
    val signInState = data.second

    // Single.zip cannot emit for an empty list of sources, so the empty case emits its reducer
    // directly and the page still leaves the loading state.
    if (playData.items.isEmpty()) {
      return Observable.just(
        PageReducer.loadPageReducer(
          emptyList<BrandItem>(),
          signInState == SignInState.SIGNED_IN,
          playData.startPosition,
          forceRefresh,
          topBarLazy.value
        )
      )
    }

    // Single.zip waits for every config request and fails as a whole if any one fails; the zipper
    // receives the results in the same order as items.
    return Single.zip(playData.items.map {
      // A brand unknown to StationsModel falls back to station id 0, so its config is still
      // requested rather than the item being skipped.
      val stationId = stations.getStationId(it.brandData.universalId) ?: 0
      interactor.getBrandConfigForStation(stationId).map(BrandConfigMapper(it))
    },
      BrandItemArrayMapper.instance
    ).toObservable().switchMap(
      PlayStateSwitchMapper(
        playState, signInState, playData, forceRefresh, topBarLazy
      )
    )
  }
}
