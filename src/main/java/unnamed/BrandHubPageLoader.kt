/*
 * Configures one brand hub MVI core. invoke builds per-core state (a current-link holder, a
 * deep-link subject and a lazy top bar lookup) and hands it to a BrandHubLoadPageFunction. It then
 * maps each intent class to an action and registers one processor per action. Loading goes through
 * loadPage, and refresh re-enters that path by sending a load intent. Deep links, scroll to top
 * and the stations selector leave the state as it is and act through the subject, a side effect or
 * a use case. The resolvers and processors must be registered on the core before intents are sent.
 */
package unnamed

import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.ui.BrandHubAction
import com.global.brandhub.ui.BrandHubIntent
import com.global.brandhub.ui.BrandHubLoadPageFunction
import com.global.brandhub.ui.BrandHubSideEffects
import com.global.brandhub.ui.BrandHubState
import com.global.brandhub.ui.DeepLinkProcessor
import com.global.brandhub.ui.LoadPageProcessor
import com.global.brandhub.ui.RefreshProcessor
import com.global.brandhub.ui.ScrollToTopProcessor
import com.global.brandhub.ui.StationsSelectorProcessor
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.navigation.INavigator
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java8.util.Optional
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The four type arguments are the state (Lce of BrandHubState), the intents, the actions and the
 * side effects.
 */
private typealias BrandHubCore = MviCore<Lce<BrandHubState>, BrandHubIntent, BrandHubAction, BrandHubSideEffects>

/**
 * Registers the brand hub's intent resolvers and processors: load (per sign-in state), refresh,
 * deep link, scroll to top and the stations selector. The deep link given at start is the first
 * value of the deep-link subject; later deep links are pushed into it.
 */
internal class BrandHubPageLoader(
    private val brandHubInteractor: BrandHubInteractor,
    private val stationsModel: StationsModel,
    private val retryHandler: IRetryHandler,
    private val signInUserModel: SignInUserModel,
    private val featureFlagProvider: FeatureFlagProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val showStationsSelectorUseCase: ShowStationsSelectorUseCase,
    private val hideStationsSelectorUseCase: HideStationsSelectorUseCase,
    private val getSelectedStationsUniversalIdsUseCase: GetSelectedStationsUniversalIdsUseCase,
    private val visibleBrandHubStationInteractor: VisibleBrandHubStationInteractor,
    private val getMyStationsInSortedOrder: GetMyStationsInSortedOrder,
    private val getPlayStateUseCase: GetPlayStateUseCase,
    private val getTopBarActions: GetTopBarActionsUseCase,
    private val schedulers: SchedulerProvider,
    private val navigator: INavigator,
    private val deeplink: Link?,
) : (BrandHubCore, CoroutineScope) -> Unit {

    // The holder and subject are created on each call, so two cores configured by one loader share
    // only the start link, not later deep links.
    override fun invoke(core: BrandHubCore, scope: CoroutineScope) {
        // This holder is handed to the load function and starts out holding null.
        val currentLinkRef = Ref.ObjectRef<Link?>()
        // Rx streams cannot carry null, so a missing start link becomes an empty Optional. Because
        // it is a BehaviorSubject, a subscriber first receives the latest link, or this start
        // value if none has been pushed.
        val deepLinkSubject = BehaviorSubject.createDefault<Optional<Link>>(Optional.ofNullable(deeplink))
        // getTopBarActions runs only when the load function first reads the value, and then at
        // most once for this core.
        val topBarActions = lazy { getTopBarActions() }
        // The RIVIERA_BRAND_HUB flag is read once here, so changing it later does not affect a
        // core that is already configured.
        val loadPage = BrandHubLoadPageFunction(
            deeplink, currentLinkRef, hideStationsSelectorUseCase, signInUserModel, brandHubInteractor, stationsModel,
            getSelectedStationsUniversalIdsUseCase, deepLinkSubject, visibleBrandHubStationInteractor, schedulers,
            getMyStationsInSortedOrder, streamMultiplexer, featureFlagProvider.isEnabled(Feature.RIVIERA_BRAND_HUB),
            topBarActions, getPlayStateUseCase, navigator, retryHandler,
        )

        // Resolvers are looked up by the intent's class. Each of these four intents carries no
        // data and maps to a fixed action object.
        core.intentResolverMap[BrandHubIntent.LoadPageIntent::class] = { BrandHubAction.LoadPageAction }
        core.intentResolverMap[BrandHubIntent.RefreshBrandPagesIntent::class] = { BrandHubAction.RefreshBrandPagesAction }
        core.intentResolverMap[BrandHubIntent.ScrollToTopIntent::class] = { BrandHubAction.ScrollToTopAction }
        core.intentResolverMap[BrandHubIntent.ShowStationsSelectorIntent::class] = { BrandHubAction.ShowStationsSelectorAction }
        // This lambda is stored under DeepLinkIntent's class, so it casts to that type; any other
        // intent passed to it would throw ClassCastException.
        core.intentResolverMap[BrandHubIntent.DeepLinkIntent::class] =
            { BrandHubAction.DeepLinkAction((it as BrandHubIntent.DeepLinkIntent).link) }

        // The suppression covers casting loadPage's result to ObservableSource of Any. The state!!
        // throws NullPointerException if a load action arrives with a null state.
        @Suppress("UNCHECKED_CAST")
        core.processors(
            LoadPageProcessor(core) { action, state -> loadPage(action, state!!) as ObservableSource<Any> },
            // A refresh loads the pages again; the running load is dropped by the load processor.
            RefreshProcessor {
                // The intent passes through the resolver map again and becomes LoadPageAction.
                core.sendIntent(BrandHubIntent.LoadPageIntent)
                // This reducer leaves the state unchanged; the refreshed pages arrive through the
                // load.
                identityComposeReducer<Lce<BrandHubState>>()
            },
            // The new link reaches the page through the deep-link subject.
            DeepLinkProcessor(core) { action, _ ->
                deepLinkSubject.onNext(Optional.of((action as BrandHubAction.DeepLinkAction).link))
                // One identity reducer is emitted, so the state is unchanged here; any change
                // comes from whatever consumes the deep-link subject given to loadPage.
                Observable.just(identityComposeReducer<Lce<BrandHubState>>())
            },
            ScrollToTopProcessor {
                // Scrolling is a one-off side effect for the view, and it does not change the
                // state.
                core.postSideEffect(BrandHubSideEffects.ScrollToTopSideEffect)
                identityComposeReducer<Lce<BrandHubState>>()
            },
            StationsSelectorProcessor {
                // The use case runs synchronously when the action is processed, before the
                // identity reducer is returned.
                showStationsSelectorUseCase()
                identityComposeReducer<Lce<BrandHubState>>()
            },
        )
    }
}
