/*
 * Turns a brand hub load-page action into a reactive stream of page results. invoke casts its two
 * untyped arguments and hides the stations selector when this function's link differs from the one
 * held in currentLinkRef. It then follows the sign-in state stream and switches each emission into
 * a SignInStateMapper, which gets most constructor dependencies, including the shared
 * currentLinkRef. Errors go through RetryErrorMapper and are retried by the retry handler's
 * connectivity-and-backoff policy.
 */
package com.global.brandhub.ui

import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.navigation.INavigator
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.global.core.navigation.TopBarActions
import java8.util.Optional
import kotlin.Lazy
import kotlin.jvm.internal.Ref

/**
 * Untyped two-argument function: the first argument must be a BrandHubAction.LoadPageAction and
 * the second an Lce, and the result is the stream built in invoke.
 */
class BrandHubLoadPageFunction(
    val link: Link?,
    val currentLinkRef: Ref.ObjectRef<Link?>,
    val hideStationsSelector: HideStationsSelectorUseCase,
    val signInUser: SignInUserModel,
    val brandHubInteractor: BrandHubInteractor,
    val stationsModel: StationsModel,
    val getSelectedStationIds: GetSelectedStationsUniversalIdsUseCase,
    val stationsSubject: BehaviorSubject<Optional<Link>>,
    val visibleStationInteractor: VisibleBrandHubStationInteractor,
    val schedulers: SchedulerProvider,
    val getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
    val streamMultiplexer: IStreamMultiplexer,
    val forceRefresh: Boolean,
    val lazyProvider: Lazy<TopBarActions>,
    val getPlayState: GetPlayStateUseCase,
    val navigator: INavigator,
    val retryHandler: IRetryHandler,
) : Function2<Any, Any, Any> {


    override fun invoke(
        actionArg: Any,
        lceArg: Any
    ): Any {
        // Both casts throw ClassCastException if a caller passes any other action or state type.
        val action = actionArg as BrandHubAction.LoadPageAction
        val lce = lceArg as Lce<*>

        // Uses Link equality, so if both the link and the reference are null they count as the
        // same page and the selector is not hidden.
        if (link != currentLinkRef.element)
            hideStationsSelector.invoke()

        // switchMap drops the previous inner page stream each time the sign-in state emits, so
        // loading restarts for the new sign-in state instead of running alongside the old one.
        return signInUser.signInStateObservable
            .switchMap(SignInStateMapper(
                brandHubInteractor, stationsModel, getSelectedStationIds, stationsSubject, visibleStationInteractor,
                schedulers, currentLinkRef, getMyStationsInSortedOrder, streamMultiplexer, forceRefresh, lazyProvider,
                getPlayState, navigator
            ))
            .onErrorResumeNext(RetryErrorMapper.instance)
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .startWithItem { _: Lce<BrandHubState> -> Lce.Loading }
    }
}
