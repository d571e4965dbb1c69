/*
 * Turns media-session stream statuses and user clicks into reducers and side effects for the
 * collapsed playbar. The initial ObserveState intent starts a status stream, and for the latest
 * status that stream switches to the matching controller's PlaybarData stream, mapping each item
 * to a reducer. Clicks pass through intent resolvers to actions, and each action's processor
 * returns reducers while posting side effects such as sign-in, messages or opening the expanded
 * playbar. The captured lastStatus variable is written by the status stream and read by the
 * playback and back-to-live handlers, so those handlers see null until a first status has arrived.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.analytics.api.AnalyticsLogger
import com.global.collapsed.api.PlaybarData
import com.global.collapsed.impl.domain.HandleBackToLiveClickUseCase
import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import com.global.collapsed.impl.domain.HandleSkipClickUseCase
import com.global.collapsed.impl.ui.presenter.controllers.CatchUpPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LivePlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LivePlaylistsPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LiveRestartPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.MyRadioPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.PodcastPlaybarController
import com.global.core.SignInGateOrigin
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.expanded.api.EXPANDED_PLAYBAR_CONTENT_KEY
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.data.ui.CollapsedPlaybarState
import com.global.player.R
import io.reactivex.rxjava3.core.Observable

/**
 * The collapsed playbar: ObserveState follows the media session's stream status and hands each
 * stream to the controller of its type; the click intents go to their use cases. The last status
 * seen is kept for the click handlers.
 */
internal class CollapsedPlaybarViewModel(
    resourceProvider: IResourceProvider,
    streamMultiplexer: IStreamMultiplexer,
    livePlaybarController: LivePlaybarController,
    liveRestartPlaybarController: LiveRestartPlaybarController,
    podcastPlaybarController: PodcastPlaybarController,
    catchUpPlaybarController: CatchUpPlaybarController,
    myRadioPlaybarController: MyRadioPlaybarController,
    livePlaylistsPlaybarController: LivePlaylistsPlaybarController,
    handlePlaybackClickUseCase: HandlePlaybackClickUseCase,
    handleSkipClickUseCase: HandleSkipClickUseCase,
    handleBackToLiveClickUseCase: HandleBackToLiveClickUseCase,
    playbarMessagePresenter: PlaybarMessagePresenter,
    analyticsLogger: AnalyticsLogger,
    mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
    schedulerProvider: SchedulerProvider,
    bottomSheetContainer: BottomSheetContainer,
    featureFlagProvider: FeatureFlagProvider,
    reducers: CollapsedPlaybarReducers,
) : BaseMviViewModel<CollapsedPlaybarState, PlaybarIntent, PlaybarAction, PlaybarSideEffect>(
    initialState = CollapsedPlaybarState.EMPTY,
    initialIntent = PlaybarIntent.ObserveState,
    builderFunc = { core, _ ->
        var lastStatus: StreamStatus? = null

        core.intentResolvers {
            // Each intent maps one-to-one to an action, and only OnPlaybackClicked carries data
            // (the state the click was made on). Because ObserveState is also the initial intent,
            // the status stream starts as soon as the view model is built.
            with(core) {
                resolver<PlaybarIntent.ObserveState> { PlaybarAction.ObserveState }
                resolver<PlaybarIntent.OnPlaybarClicked> { PlaybarAction.OnPlaybarClicked }
                resolver<PlaybarIntent.OnBackToLiveClicked> { PlaybarAction.OnBackToLiveClicked }
                resolver<PlaybarIntent.OnSkipClicked> { PlaybarAction.OnSkipClicked }
                resolver<PlaybarIntent.OnPlaybackClicked> { PlaybarAction.OnPlaybackClicked(it.state) }
            }
        }

        core.applyRxProcessor<PlaybarAction.ObserveState> { _, _ ->
            mediaSessionConnectionMedia3.onStreamStatusChanged()
                .doOnNext { status ->
                    lastStatus = status
                    // This runs for every status, before switchMap, so a message can be posted as
                    // a side effect even for stream types whose branch below only emits the
                    // identity reducer.
                    playbarMessagePresenter.showMessageForPlayingStreamType(status.streamIdentifier.streamType, core::postSideEffect)
                }
                .switchMap { status ->
                    val isPremium = (status.streamIdentifier as? BrandStreamIdentifier)?.brand?.isPremiumPlaybackSupported == true
                    // The explicit function type lets every branch share one helper that maps each
                    // PlaybarData into a reducer. Each when branch then yields the same
                    // Observable<Reducer> type.
                    val toReducer: (Observable<PlaybarData>, (PlaybarData) -> Reducer<CollapsedPlaybarState>) -> Observable<Reducer<CollapsedPlaybarState>> =
                        { data, reducer -> data.map(reducer) }
                    // The when has no else and is used as a value, so it must cover every
                    // StreamType, and a new stream type will not compile until it gets a branch.
                    // switchMap drops the previous controller's stream whenever a new status
                    // arrives.
                    when (status.streamIdentifier.streamType) {
                        // Only the two live branches get isPremium. It is true only when the
                        // identifier is a BrandStreamIdentifier whose brand supports premium
                        // playback; any other identifier, or a null brand, gives false.
                        StreamType.LIVE -> toReducer(livePlaybarController(status, core::postSideEffect)) { reducers.livePlaybackReducer(it, isPremium) }
                        StreamType.LIVE_RESTART -> toReducer(liveRestartPlaybarController(status)) { reducers.liveRestartPlaybackReducer(it, isPremium) }
                        StreamType.CATCH_UP -> toReducer(catchUpPlaybarController(status), reducers::catchUpPlaybackReducer)
                        StreamType.PLAYLIST -> toReducer(livePlaylistsPlaybarController(status), reducers::livePlaylistPlaybackReducer)
                        StreamType.PODCAST -> toReducer(podcastPlaybarController(status), reducers::podcastPlaybackReducer)
                        StreamType.MYRADIO -> toReducer(myRadioPlaybarController(status), reducers::myRadioPlaybackReducer)
                        // Video streams and NONE have no audio controller, so the stream emits the
                        // identity reducer once.
                        StreamType.LIVE_VIDEO, StreamType.ON_DEMAND_VIDEO, StreamType.NONE -> Observable.just(reducers.identity())
                    }
                }
                .onErrorResumeNext { error ->
                    analyticsLogger.logException(error)
                    // An error anywhere upstream is logged and ends the stream with a single
                    // reducer that shows the buffering text.
                    Observable.just(reducers.showLoading(resourceProvider.getString(R.string.playbar_buffering_audio)))
                }
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
        }

        core.applyRxProcessor<PlaybarAction.OnPlaybackClicked> { action, _ ->
            handlePlaybackClickUseCase(action.state, lastStatus?.state, lastStatus?.streamIdentifier) { runOnSuccess, origin ->
                core.postSideEffect(PlaybarSideEffect.OpenSignIn(runOnSuccess, origin))
            }
                .toObservable<Reducer<CollapsedPlaybarState>>()
                .onErrorReturn { error ->
                    analyticsLogger.logException(error)
                    // A failed click handling is logged and replaced by the identity reducer, so
                    // the error does not reach the processor. The use case also receives
                    // lastStatus's state and identifier, which are null before the first status.
                    reducers.identity()
                }
        }

        core.applyRxProcessor<PlaybarAction.OnBackToLiveClicked> { _, _ ->
            val streamIdentifier = lastStatus?.streamIdentifier ?: return@applyRxProcessor Observable.just(reducers.identity())
            // The identifier comes from the last status seen, not from the multiplexer. Both the
            // result and any error are mapped to identity, so this action never changes the state
            // directly.
            handleBackToLiveClickUseCase(streamIdentifier)
                .map { reducers.identity() }
                .onErrorReturn { reducers.identity() }
        }

        core.applyRxProcessor<PlaybarAction.OnSkipClicked> { _, _ ->
            handleSkipClickUseCase(streamMultiplexer.streamInfo.streamIdentifier)
                .map { result ->
                    when (result) {
                        is HandleSkipClickUseCase.Result.ShouldShowSignInGate -> core.postSideEffect(
                            PlaybarSideEffect.OpenSignIn({ core.postSideEffect(PlaybarSideEffect.OnUserSignedIn) }, SignInGateOrigin.MY_RADIO)
                        )
                        is HandleSkipClickUseCase.Result.ShouldShowWelcomeToMyRadioDialog ->
                            core.postSideEffect(PlaybarSideEffect.ShowWelcomeToMyRadioDialog(result.brandData))
                        is HandleSkipClickUseCase.Result.MyRadioStarted ->
                            core.postSideEffect(PlaybarSideEffect.ShowMessage(result.title, result.subtitle))
                        // Error posts the expanded playbar's error snackbar text. Success, below,
                        // posts nothing.
                        HandleSkipClickUseCase.Result.Error ->
                            core.postSideEffect(PlaybarSideEffect.ShowErrorMessage(resourceProvider.getString(R.string.expanded_playbar_error_snackbar)))
                        HandleSkipClickUseCase.Result.Success -> Unit
                    }
                    // Every result yields the identity reducer, so the outcome of a skip reaches
                    // the UI only through the side effects above.
                    reducers.identity()
                }
                .toObservable()
                .onErrorReturn { reducers.identity() }
        }

        // Only audio and playlist streams open the expanded playbar; the feature flag chooses the
        // bottom sheet or the older side effect. The state is left unchanged.
        core.applySequentialProcessor<PlaybarAction.OnPlaybarClicked> {
            // The identifier is read from the multiplexer at click time, not from lastStatus.
            val streamIdentifier = streamMultiplexer.streamInfo.streamIdentifier
            when (streamIdentifier.streamType) {
                StreamType.LIVE, StreamType.LIVE_RESTART, StreamType.MYRADIO, StreamType.CATCH_UP,
                StreamType.PLAYLIST, StreamType.PODCAST -> {
                    // The flag is checked on each click, so a change to it applies to the next
                    // tap.
                    if (featureFlagProvider.isEnabled(Feature.EXPANDED_PLAYBAR_REWORK)) {
                        bottomSheetContainer.show(EXPANDED_PLAYBAR_CONTENT_KEY)
                    } else {
                        core.postSideEffect(PlaybarSideEffect.OpenExpandedPlayBar(streamIdentifier))
                    }
                }

                // Video and NONE streams open nothing. The exception is only logged, never thrown.
                StreamType.LIVE_VIDEO, StreamType.ON_DEMAND_VIDEO, StreamType.NONE ->
                    analyticsLogger.logException(IllegalStateException("Impossible open expanded playbar for $streamIdentifier"))
            }
            // Whichever branch ran, the click returns the identity reducer.
            reducers.identity()
        }
    },
)
