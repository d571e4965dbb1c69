/*
 * Runs the expanded playbar screen as an MVI presenter over ExpandedPlaybarState. The shared input
 * is the observable from playbarDataFactory.playbarData(). The long-lived flows that
 * GetMetadataAction starts use switchMap on it, so newer playbar data cancels the inner flow built
 * for the older data. Control actions usually read that data once with take(1) and then call the
 * MediaStreamInteractor, analytics or the message bus. Many of them emit the empty reducer and
 * leave state updates to the long-lived flows. Stream switches and snackbars go through the
 * companion helpers, which this package's mappers also call.
 */
package com.global.playbar.expanded

import com.global.car.api.common.PlaybackSpeedManager
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.StyledConfirmationMessage
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.time.TimeUtils
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import com.global.player.R
import com.global.user.models.SignInUserModel

import com.global.feature_toggle.api.Feature
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.playbar.data.LivePlaybarData
import com.global.playbar.data.PlaybarActionType
import com.global.playbar.data.RestartablePlaybarData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.Observables
import unnamed.MessageFormatter.ignoreErrors
import unnamed.SeekFailureHandler
import unnamed.withSchedulers

/**
 * Starts from EMPTY_STATE and InitialIntent. Each intent resolves to one action; the processors
 * below turn actions into reducers, most of them through the mappers of this package. The
 * companion holds helpers shared with those mappers.
 */
class ExpandedPlaybarPresenter(
    initialStreamIdentifier: StreamIdentifier,
    stream: MediaStreamInteractor,
    playbarDataFactory: PlaybarDataFactory,
    analytics: PlaybarAnalytics,
    messageBus: IMessageBus,
    resourceProvider: IResourceProvider,
    schedulers: SchedulerProvider,
    playbackAnalytics: PlaybackAnalytics,
    featureFlagProvider: FeatureFlagProvider,
    playbarStreamIdentifierProvider: PlaybarStreamIdentifierProvider,
    getCurrentPlaybackSpeedUseCase: GetCurrentPlaybackSpeedUseCase,
    changePlaybackSpeedUseCase: ChangePlaybackSpeedUseCase,
    timeUtils: TimeUtils,
    castSessionInteractor: CastSessionInteractorMedia3,
    playbackSpeedManager: PlaybackSpeedManager,
    signInUserModel: SignInUserModel,
) :
    BaseMviPresenter<MviView<ExpandedPlaybarIntent, in ExpandedPlaybarState>, ExpandedPlaybarState, ExpandedPlaybarIntent, ExpandedPlaybarAction>(
        initialState = ExpandedPlaybarState.EMPTY_STATE,
        initialIntent = ExpandedPlaybarIntent.InitialIntent,
        builderFunc = { core ->
            // The playbar data of the stream the screen was opened for is made before any
            // processor runs; later stream changes replace it (GetMetadataAction below).
            playbarDataFactory.create(initialStreamIdentifier, timeUtils)
            core.intentResolvers {
                // Resolvers only repackage intent payloads, such as positions, flags and action
                // types. All the work happens in the processors registered after this block.
                with(core) {
                    // Nine rx processors below are registered for GetMetadataAction. They start
                    // the flows for stream identity, stream state, metadata, seek info, sleep
                    // timer, restart data, HD button and playback speed (both the enabled state
                    // and speed changes).
                    resolver<ExpandedPlaybarIntent.InitialIntent> { ExpandedPlaybarAction.GetMetadataAction }
                    resolver<ExpandedPlaybarIntent.CollapseButtonClicked> { ExpandedPlaybarAction.ClosePlaybarAction }
                    // The position reaches StreamStatusPlayMapper. For a restartable live show, it
                    // is where the restart stream is prepared.
                    resolver<ExpandedPlaybarIntent.PlayClicked> { ExpandedPlaybarAction.PlayAction(it.currentPosition) }
                    resolver<ExpandedPlaybarIntent.SeekForwardClicked> { ExpandedPlaybarAction.SeekForwardAction }
                    resolver<ExpandedPlaybarIntent.SeekBackwardClicked> { ExpandedPlaybarAction.SeekBackwardAction(it.currentPosition) }
                    resolver<ExpandedPlaybarIntent.SleepTimerClicked> { ExpandedPlaybarAction.SleepTimerAction }
                    resolver<ExpandedPlaybarIntent.HDButtonClicked> { ExpandedPlaybarAction.ToggleHDAction }
                    // Drag updates go to UpdateSeekValuesMapper with the stream. The position on
                    // release goes to UpdateStreamProgressMapper, together with the identifier
                    // provider, messages and schedulers.
                    resolver<ExpandedPlaybarIntent.SliderChanged> { ExpandedPlaybarAction.UpdateSeekValues(it.position) }
                    resolver<ExpandedPlaybarIntent.SliderComplete> { ExpandedPlaybarAction.UpdateStreamProgress(it.position) }
                    resolver<ExpandedPlaybarIntent.SkipTrackClicked> { ExpandedPlaybarAction.SkipTrackAction }
                    // The action type picks the SKIP, BACK_TO_LIVE or NONE branch of the
                    // InvokeButtonAction processor.
                    resolver<ExpandedPlaybarIntent.ActionButtonClicked> { ExpandedPlaybarAction.InvokeButtonAction(it.actionType) }
                    // Clears the sign-in gate flag that the SKIP and HD branches set, so a later
                    // gated tap can raise it again.
                    resolver<ExpandedPlaybarIntent.SignInGateOpened> { ExpandedPlaybarAction.ResetSignInGateAction }
                    resolver<ExpandedPlaybarIntent.CastButtonClicked> { ExpandedPlaybarAction.CastAction(it.isEnabled) }
                    // The flag chooses between restarting the current restart stream from position
                    // 0 and building a new restart through LiveRestartFlow.
                    resolver<ExpandedPlaybarIntent.LiveRestartClicked> { ExpandedPlaybarAction.RestartLiveAction(it.isInLiveRestart) }
                    resolver<ExpandedPlaybarIntent.PlaybackSpeedSelected> { ExpandedPlaybarAction.UpdatePlaybackSpeed(it.newPlaybackSpeed) }
                    // Differs from the BACK_TO_LIVE button type. That type goes through
                    // BackToLiveMapper, while this action plays the brand's LiveStreamIdentifier.
                    resolver<ExpandedPlaybarIntent.BackToLiveClicked> { ExpandedPlaybarAction.ResumeLiveAction }
                }
            }
            val data = playbarDataFactory.playbarData()
            val background = schedulers.background

            // --- What the screen shows, from the first intent on ---
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, stream.onStreamStatusChanged().map(StreamStatusToIdentifier).distinctUntilChanged()
                    .map(CreatePlaybarDataReducer(playbarDataFactory, timeUtils)).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, data.switchMap(StreamStateFlow(stream, featureFlagProvider, schedulers)).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, data.switchMap(PlaybarMetadataFlow(analytics, stream, schedulers, messageBus, resourceProvider)).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, Observables.combineLatest(data, featureFlagProvider.observeState(Feature.LIVE_PROGRESS))
                    .switchMap(SeekInfoFlow(stream)).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, stream.isSleepTimerActive().map(SleepTimerMapper).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, data.ofType(RestartablePlaybarData::class.java).switchMap(RestartableDataMapper).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, data.filter(BrandIdentifierPredicate).switchMap(HdToggleMapper(stream)).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                // The current speed is read from the media controller, on the main thread.
                ignoreErrors(schedulers, Observables.combineLatest(data, featureFlagProvider.observeState(Feature.PLAYBACK_SPEED))
                    .subscribeOn(background).observeOn(schedulers.main)
                    .switchMap(PlaybackSpeedEnabler(getCurrentPlaybackSpeedUseCase)).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.GetMetadataAction> { _, _ ->
                ignoreErrors(schedulers, playbackSpeedManager.listenForChanges().subscribeOn(background)).map(PlaybackSpeedToReducer)
            }

            // --- Controls ---
            core.applyRxProcessor<ExpandedPlaybarAction.PlayAction> { action, _ ->
                ignoreErrors(schedulers, data.take(1).switchMap(
                    StreamStatusObserver(stream, schedulers, castSessionInteractor, playbarStreamIdentifierProvider, playbarDataFactory,
                        timeUtils, action, analytics, messageBus, resourceProvider)
                ).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.SkipTrackAction> { _, _ ->
                processPlaybarActionEvent(playbarDataFactory, analytics::logSkipEvent).map(SkipTrackMapper(stream))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.SeekForwardAction> { _, _ ->
                processPlaybarActionEvent(playbarDataFactory) { name, extras -> analytics.logSeekEvent(name, extras, 30) }
                    .map(SeekForwardReducer(stream))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.SeekBackwardAction> { action, _ ->
                ignoreErrors(schedulers, data.subscribeOn(background).observeOn(schedulers.main).take(1).switchMap(
                    SeekBackwardMapper(playbarStreamIdentifierProvider, action, analytics, stream, messageBus, resourceProvider, schedulers)
                ).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.UpdateSeekValues> { action, _ ->
                ignoreErrors(schedulers, data.take(1).switchMap(UpdateSeekValuesMapper(stream, action)).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.UpdateStreamProgress> { action, _ ->
                ignoreErrors(schedulers, data.subscribeOn(background).observeOn(schedulers.main).take(1).switchMap(
                    UpdateStreamProgressMapper(playbarStreamIdentifierProvider, action, stream, analytics, messageBus, resourceProvider, schedulers)
                ).subscribeOn(background))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.InvokeButtonAction> { action, _ ->
                when (action.actionType) {
                    // Skipping on a live stream starts My Radio; the sign-in gate comes first.
                    PlaybarActionType.SKIP -> if (stream.shouldShowSignInGate()) {
                        // A user who must pass the sign-in gate gets no skip. Only the gate flag
                        // is set.
                        Observable.just(ExpandedPlaybarReducers.showSignInGateReducer(true))
                    } else {
                        // Here skipTrack runs as soon as the processor builds its observable,
                        // before the skip event is logged. In the SkipTrackAction processor it
                        // runs inside the map, after logging.
                        stream.skipTrack()
                        processPlaybarActionEvent(playbarDataFactory, analytics::logSkipEvent).map(ComplianceCloseReducer(stream))
                    }
                    // Reads the current playbar data once and lets BackToLiveMapper act on it.
                    PlaybarActionType.BACK_TO_LIVE -> data.take(1).map(BackToLiveMapper(stream, analytics, playbackAnalytics))
                    // The when has no else, so a new PlaybarActionType value must get a branch
                    // here before the code compiles.
                    PlaybarActionType.NONE -> Observable.just(ExpandedPlaybarReducers.emptyReducer())
                }
            }
            core.applyRxProcessor<ExpandedPlaybarAction.RestartLiveAction> { action, _ ->
                if (action.isInLiveRestart) {
                    // If a restart is already playing, the stream is updated with position 0 and
                    // no new restart flow is built. State stays as it is.
                    stream.updateStreamFromUser(0)
                    Observable.just(ExpandedPlaybarReducers.emptyReducer())
                } else {
                    // Only LivePlaybarData can be restarted. ofType drops other data, so nothing
                    // is emitted unless live data arrives. LiveRestartFlow runs on main and is the
                    // only processor handed core.
                    data.ofType(LivePlaybarData::class.java).take(1).subscribeOn(background).observeOn(schedulers.main)
                        .switchMap(LiveRestartFlow(core, playbarStreamIdentifierProvider, messageBus, resourceProvider, stream, schedulers))
                }
            }
            // From a live restart back to the brand's live stream.
            core.applyRxProcessor<ExpandedPlaybarAction.ResumeLiveAction> { _, _ ->
                data.take(1).subscribeOn(background).observeOn(schedulers.main).switchMap { playbarData ->
                    val brand = (playbarData.streamIdentifier as? BrandStreamIdentifier)?.brand
                        ?: return@switchMap Observable.just(ExpandedPlaybarReducers.emptyReducer())
                    // The position is null, and any failure goes to SeekFailureHandler, which
                    // posts through the message bus.
                    updateStreamIdentifier(stream, schedulers, StreamInfo(LiveStreamIdentifier(brand)), null, SeekFailureHandler(messageBus, resourceProvider))
                }
            }
            core.applyRxProcessor<ExpandedPlaybarAction.ToggleHDAction> { _, _ ->
                if (stream.shouldShowSignInGate()) {
                    // Same sign-in gate as the SKIP branch. Without sign-in, HD is not toggled.
                    Observable.just(ExpandedPlaybarReducers.showSignInGateReducer(true))
                } else {
                    // The current data goes through the token mapper built from signInUserModel.
                    // HdToggleConsumer then does the toggle as a side effect, and the result
                    // becomes an empty reducer. The button state itself comes from the
                    // HdToggleMapper flow.
                    data.take(1).flatMap(GigyaTokenMapper(signInUserModel))
                        .doOnNext(HdToggleConsumer(stream, analytics, messageBus, resourceProvider))
                        .map(PairToEmptyReducer)
                }
            }
            core.applySequentialProcessor<ExpandedPlaybarAction.ResetSignInGateAction> {
                // Sequential processor with no stream behind it; it only sets the gate flag back
                // to false.
                ExpandedPlaybarReducers.showSignInGateReducer(false)
            }
            core.applyRxProcessor<ExpandedPlaybarAction.SleepTimerAction> { _, _ ->
                processPlaybarActionEvent(playbarDataFactory, analytics::logSleepTimerOpenEvent).map(UnitToEmptyReducer)
            }
            core.applyRxProcessor<ExpandedPlaybarAction.UpdatePlaybackSpeed> { action, _ ->
                data.take(1).map(ChangePlaybackSpeedMapper(changePlaybackSpeedUseCase, action, analytics))
            }
            core.applyRxProcessor<ExpandedPlaybarAction.CastAction> { action, _ ->
                processPlaybarActionEvent(playbarDataFactory, analytics::logCastEvent)
                    .doOnNext(CastReplayMessageConsumer(action, messageBus, resourceProvider))
                    .map(EmptyMapper)
            }
            core.applyRxProcessor<ExpandedPlaybarAction.ClosePlaybarAction> { _, _ ->
                processPlaybarActionEvent(playbarDataFactory, analytics::logCloseEvent).map(CloseMapper)
            }
        }
    ) {

    // Caps the requested position at the live position when seeking is restricted. For example,
    // restricted with user 120 and live 90 gives 90. Restricted with user 60 and live 90 gives 60.
    // Unrestricted with user 120 and live 90 gives 120.
    fun calculatePermittedProgressValue(
        shouldRestrictSeekingToSecondaryProgress: Boolean,
        userProgress: Int,
        liveProgress: Int
    ) = if (shouldRestrictSeekingToSecondaryProgress && userProgress > liveProgress) {
        liveProgress
    } else {
        userProgress
    }

    companion object {
        /**
         * The start position for handleUpdatedStreamIdentifier when toUpdate is null, so null
         * becomes prepare(..., 0L).
         */
        const val DEFAULT_VALUE: Int = 0

        /**
         * isHdOn picks both the title and the subtitle. True posts the HD-on pair and false the
         * HD-off pair.
         */
        fun openHDSnackBar(messageBus: IMessageBus, resourceProvider: IResourceProvider, isHdOn: Boolean) {
            messageBus.postMessage(
                ConfirmationMessage(
                    resourceProvider.getString(
                        if (isHdOn) R.string.expanded_playbar_hd_on_snackbar_title
                        else R.string.expanded_playbar_hd_off_snackbar_title
                    ),
                    resourceProvider.getString(
                        if (isHdOn) R.string.expanded_playbar_hd_on_snackbar_subtitle
                        else R.string.expanded_playbar_hd_off_snackbar_subtitle
                    )
                )
            )
        }

        fun showCanNotCastReplayMessage(messageBus: IMessageBus, resourceProvider: IResourceProvider) {
            messageBus.postMessage(
                ConfirmationMessage(resourceProvider.getString(R.string.can_not_cast_replay_message))
            )
        }

        /**
         * The only helper that posts an ErrorMessage. Its first argument is a fixed English
         * literal, and the body comes from resources.
         */
        fun showNoInternetConnectionMessage(messageBus: IMessageBus, resourceProvider: IResourceProvider) {
            messageBus.postMessage(
                ErrorMessage(
                    "No internet connection",
                    resourceProvider.getString(R.string.expanded_playbar_error_snackbar)
                )
            )
        }

        /**
         * StreamStatusPlayMapper posts this when it resumes a paused LIVE_RESTART or CATCH_UP
         * stream.
         */
        fun showNotLiveMessage(messageBus: IMessageBus, resourceProvider: IResourceProvider) {
            messageBus.postMessage(
                StyledConfirmationMessage(
                    resourceProvider.getString(R.string.expanded_playbar_live_stream_restarted_title),
                    resourceProvider.getString(R.string.expanded_playbar_live_stream_restarted_message),
                    6000
                )
            )
        }

        /**
         * Prepares streamInfo at toUpdate when subscribed. For example, 45 becomes prepare(info,
         * 45L), and null becomes 0L. The subscribeOn(main) nearest the source wins, so prepare
         * runs on main. It waits for the first PLAYING status, emits the error-state reducer for
         * the new identifier, then runs onComplete. Unlike updateStreamIdentifier, it calls
         * prepare rather than play and has no error fallback.
         */
        fun handleUpdatedStreamIdentifier(
            mediaStreamInteractor: MediaStreamInteractor,
            schedulerProvider: SchedulerProvider,
            streamInfo: StreamInfo,
            toUpdate: Int?,
            onComplete: () -> Unit
        ) = withSchedulers(
            schedulerProvider,
            mediaStreamInteractor.onStreamStatusChanged()
                .doOnSubscribe { mediaStreamInteractor.prepare(streamInfo, toUpdate?.toLong() ?: DEFAULT_VALUE.toLong()) }
                .subscribeOn(schedulerProvider.main)
                .filter { streamStatus -> streamStatus.state == StreamStatus.State.PLAYING }
                .take(1)
                .map { ExpandedPlaybarReducers.updateMediaStreamErrorState(streamInfo.streamIdentifier) }
                .doOnComplete(onComplete)
                .subscribeOn(schedulerProvider.background)
        )

        /**
         * Switches playback to [streamInfo] (at [seekValue], or from the start) and closes the
         * restart flow once it plays; a failure goes to [errorConsumer] and ends the flow quietly.
         * It plays the stream: a prepare leaves the player paused, and the live model has no prepare.
         */
        fun updateStreamIdentifier(
            mediaStreamInteractor: MediaStreamInteractor,
            schedulerProvider: SchedulerProvider,
            streamInfo: StreamInfo,
            seekValue: Int?,
            errorConsumer: Consumer<Throwable>,
        ): Observable<ExpandedReducer> =
            withSchedulers(schedulerProvider, mediaStreamInteractor.onStreamStatusChanged()
                .doOnSubscribe { mediaStreamInteractor.play(streamInfo, seekValue?.toLong()) }
                .subscribeOn(schedulerProvider.main)
                .filter { it.state == StreamStatus.State.PLAYING }.take(1)
                .map { ExpandedPlaybarReducers.updateMediaStreamErrorState(streamInfo.streamIdentifier) }
                .subscribeOn(schedulerProvider.background))
                .doOnError(errorConsumer)
                .onErrorResumeNext { Observable.empty() }

        /**
         * Logs the playbar's open action through [analyticsEvent] with the current playbar data's
         * name and extras, once; emits Unit when done.
         */
        fun processPlaybarActionEvent(
            playbarDataFactory: PlaybarDataFactory,
            analyticsEvent: (String, Map<String, String>) -> Unit,
        ): Observable<Unit> = playbarDataFactory.playbarData().take(1).map(AnalyticsForwarder(analyticsEvent))

        /**
         * A generic form of processPlaybarActionEvent. It reads the current playbar data once and
         * emits whatever analyticsDataSetter builds from the analytics name and extras, rather
         * than Unit.
         */
        fun <T : Any> applyAnalyticsData(
            playbarDataFactory: PlaybarDataFactory,
            analyticsDataSetter: (String, Map<String, String>) -> T
        ) = playbarDataFactory
            .playbarData()
            .take(1)
            .map { playbarData -> analyticsDataSetter(playbarData.analyticsName, playbarData.analyticsExtras) }
    }
}
