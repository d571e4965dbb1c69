/*
 * Turns a finished list of brand items into the page-load reducer, using the sign-in state, start
 * position and refresh flag fixed when this function was built.
 */
package com.global.brandhub.ui

import com.global.brandhub.api.BrandHubPlayData
import com.global.core.navigation.TopBarActions
import com.global.guacamole.mvi3.Lce
import com.global.user.models.SignInState
import io.reactivex.rxjava3.functions.Function

internal class LoadPageReducerFunction(
private val signInState: SignInState,
private val playData: BrandHubPlayData,
private val forceRefresh: Boolean,
private val topBarLazy: Lazy<TopBarActions>) :
Function<List<BrandItem>, Function1<Lce<BrandHubState>, Lce<BrandHubState>>> {

  /**
   * topBarLazy is first read here, so the top bar actions are computed on the first emitted item
   * list and reused after that.
   */
  override fun apply(pageItems: List<BrandItem>): Function1<Lce<BrandHubState>, Lce<BrandHubState>> {
    return PageReducer.loadPageReducer(
      pageItems,
      signInState == SignInState.SIGNED_IN,
      playData.startPosition,
      forceRefresh,
      topBarLazy.value
    )
  }
}
