/*
 * Keeps the page reducer in step with playback. For each brand item it observes that brand's play
 * state and attaches it to a copy of the item. It then combines the latest copies of all items and
 * maps every combined list to a new page-load reducer.
 */
package com.global.brandhub.ui

import com.global.brandhub.api.BrandHubPlayData
import com.global.brandhub.hubitem.PlayableBrand
import com.global.core.navigation.TopBarActions
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.utils.rx3.combineLatest
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.user.models.SignInState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class PlayStateSwitchMapper(
  private val playState: GetPlayStateUseCase,
  private val signInState: SignInState,
  private val playData: BrandHubPlayData,
  private val forceRefresh: Boolean,
  private val topBarLazy: Lazy<TopBarActions>
) :
  Function<List<BrandItem>, ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>>> {
  override fun apply(pageItems: List<BrandItem>): ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>> {
    return combineLatest(pageItems.map {
      // onErrorReturnItem replaces a failing play-state stream with the unmodified item and then
      // completes, so one failure does not fail the page, but that item stops updating.
      playState(PlayableBrand(it.brandDescription.id)).map(PlayStateBrandItemMapper(it))
        .onErrorReturnItem(it)
    }).map(
      LoadPageReducerFunction(
        signInState,
        playData,
        forceRefresh,
        topBarLazy
      )
    )
  }

}
