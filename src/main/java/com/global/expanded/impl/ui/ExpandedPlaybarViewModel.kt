/*
 * Turns the media session's stream status into the state of the expanded playbar screen, and
 * handles the screen's user intents. Each status picks a per-stream-type controller. Its
 * PlaybarData flow is combined with the premium and casting flags, then reduced into metadata,
 * controls, slider, bottom actions and new-layout sections, each built by its own `when` over
 * StreamType. The latest PlaybarData is also kept in the mutable `playbarData` field. It is
 * written before NONE data is filtered out, and it is read by the HD title, analytics, share and
 * click handlers. handleIntent answers view events by reducing state, posting side effects such as
 * snackbars and dialogs, or calling the media session and the use cases.
 */
package com.global.expanded.impl.ui

import android.os.Handler
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.global.analytics.api.AnalyticsLogger
import com.global.cast.api.CastSessionInteractorMedia3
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
import com.global.corecontracts.IResourceProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.expanded.impl.domain.LiveRestartStreamIdentifierProviderUseCase
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.Feature
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaybackMode
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.isDownloaded
import com.global.guacamole.utils.DateUtils
import com.global.guacamole.utils.toWeekdayDate
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.player.PlaybackModeHolder
import com.global.media_service.api.player.VideoTrackController
import com.global.mvi.MviViewModel
import com.global.playback.api.PlaybackAnalytics
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.playback.MediaStreamInteractor
import com.global.player.R
import com.global.user.models.SignInUserModel
import org.koin.core.component.KoinComponent
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

/**
 * The opt-in is needed for flatMapLatest. Several dependencies are internal rather than private so
 * other code in the module, such as SliderUpdateIntent, which is handed this instance, can reach
 * them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class ExpandedPlaybarViewModel(
    internal val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
    private val livePlaybarController: LivePlaybarController,
    private val liveRestartController: LiveRestartPlaybarController,
    private val myRadioPlaybarController: MyRadioPlaybarController,
    private val livePlaylistsPlaybarController: LivePlaylistsPlaybarController,
    private val podcastPlaybarController: PodcastPlaybarController,
    private val catchUpPlaybarController: CatchUpPlaybarController,
    internal val handlePlaybackClickUseCase: HandlePlaybackClickUseCase,
    internal val handleBackToLiveClickUseCase: HandleBackToLiveClickUseCase,
    internal val handleSkipClickUseCase: HandleSkipClickUseCase,
    internal val stream: MediaStreamInteractor,
    private val liveRestartStreamIdentifierProviderUseCase: LiveRestartStreamIdentifierProviderUseCase,
    private val castSessionInteractor: CastSessionInteractorMedia3,
    private val bottomSheetContainer: BottomSheetContainer,
    internal val videoTrackController: VideoTrackController,
    internal val playbackModeHolder: PlaybackModeHolder,
    internal val resourceProvider: IResourceProvider,
    internal val analyticsLogger: AnalyticsLogger,
    internal val analytics: PlaybarAnalytics,
    internal val playbackAnalytics: PlaybackAnalytics,
    internal val signInUserModel: SignInUserModel,
    private val featureFlagProvider: FeatureFlagProvider,
    internal val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
) : MviViewModel<ExpandedPlaybarIntent, ExpandedPlaybarState, ExpandedPlaybarSideEffect>(),
    KoinComponent {

    // This mirrors state.isScreenVisible but is a plain field so isViewingVideo and the open-event
    // check in handlePlaybarDataUpdate can read it synchronously. Only ScreenVisibleChangedIntent
    // writes it.
    var isScreenVisible = false
    // This caches the premium flag from the last reducePlaybarState call and stays false until the
    // first combined emission. It is reused when NONE data is reduced outside the combine and when
    // the HD toggle is clicked.
    var isPremiumUser: Boolean = false
    // This holds the last data seen by handlePlaybarDataUpdate, NONE included. Each new value is
    // compared with it to detect stream type changes and loss of internet, so it must only be
    // replaced after those checks.
    var playbarData: PlaybarData = PlaybarData.EMPTY

    // Because the property is lazy, the flag is read once, on the first buildNewLayoutState call.
    // Later flag changes do not affect this view model instance.
    private val isNewLayoutEnabled by lazy {
        featureFlagProvider.isEnabled(Feature.VIDEO_EXPANDED_PLAYBAR_LAYOUT)
    }


    // The Orbit container starts from EMPTY. Its creation block launches five intents, four of
    // which are long-running collectors that live as long as the container.
    override val container: Container<ExpandedPlaybarState, ExpandedPlaybarSideEffect> =
        container(ExpandedPlaybarState.EMPTY) {
            // flatMapLatest cancels the previous controller flow whenever a new status arrives.
            // onEach runs before the filter, so NONE data still reaches handlePlaybarDataUpdate,
            // which resets the screen itself. combine emits only after each of the three flows has
            // produced a value, so nothing is reduced until the premium and casting flags are
            // known.
            intent {
                combine(
                    mediaSessionConnectionMedia3.streamStatusFlow
                        .flatMapLatest { getPlaybarControllerFlow(it) }
                        .onEach { handlePlaybarDataUpdate(it) }
                        .filter { it.streamIdentifier.streamType != StreamType.NONE },
                    signInUserModel.isPremiumUserFlow,
                    castSessionInteractor.isCurrentlyCastingStateFlow
                ) { data, isPremium, isCasting ->
                    Triple(data, isPremium, isCasting)
                }.collect { (data, isPremium, isCasting) ->
                    reducePlaybarState(data, isPremium, isCasting)
                }
            }
            // The station title and the HD bottom action are recomputed whenever HD activity or
            // premium status changes. This is independent of the main playbar data pipeline.
            intent {
                combine(
                    isHDActiveStateFlow(mediaSessionConnectionMedia3.streamStatusFlow),
                    signInUserModel.isPremiumUserFlow
                ) { isHDActive, isPremium ->
                    isHDActive to isPremium
                }.collect { (isHDActive, isPremium) ->
                    reduceHDState(isHDActive, isPremium)
                }
            }
            // distinctUntilChanged means the holder is told only when viewing flips. For example,
            // hiding the screen while video stays selected moves the selection from VIDEO to AUDIO
            // once.
            intent {
                container.stateFlow
                    .map { isViewingVideo(it) }
                    .distinctUntilChanged()
                    .collect { playbackModeHolder.setUserSelection(if (it) PlaybackMode.VIDEO else PlaybackMode.AUDIO) }
            }
            // Each player error produces the same generic error snackbar. The exception itself is
            // not used.
            intent {
                mediaSessionConnectionMedia3.playbackErrorFlow.collect {
                    errorMessage()
                }
            }
            // This is a one-off read at creation, so the speed action shows the player's current
            // speed before any podcast or catch-up data refreshes it.
            intent {
                val playbackSpeed = getPlaybackSpeed()
                reduce {
                    state.copy(bottomActions = state.bottomActions.copy(playbackSpeed = playbackSpeed))
                }
            }
        }

    // The pattern gives a 12-hour clock with seconds, such as 3:05:09 PM, in the default locale.
    // Both the locale and the system zone are captured once, when the view model is constructed.
    private val timeFormatter =
        DateTimeFormatter.ofPattern("h:mm:ss a", Locale.getDefault())
    private val zoneId = ZoneId.systemDefault()

    // Stream types that support seeking
    private val seekableStreamTypes = setOf(
        StreamType.LIVE_RESTART,
        StreamType.PODCAST,
        StreamType.CATCH_UP
    )

    // Stream types whose controls are disabled while casting
    private val castDisablesControlsStreamTypes = setOf(
        StreamType.LIVE,
        StreamType.LIVE_RESTART
    )

    // This runs as its own intent so the HD collector can call it without suspending. Premium
    // users always see HD audio enabled, whatever the stream reports.
    fun reduceHDState(
        isHDActive: Boolean,
        isPremium: Boolean
    ) {
        intent {
            reduce {
                state.copy(
                    metadata = state.metadata.copy(
                        stationTitle = stationTitleWithHd(
                            title = state.metadata.stationTitle,
                            isHDActive = isHDActive,
                            isPremium = isPremium
                        )
                    ),
                    bottomActions = state.bottomActions.copy(
                        isHDAudioEnabled = if (isPremium) true else isHDActive
                    )
                )
            }
        }
    }

    private fun stationTitleWithHd(
        title: String,
        isHDActive: Boolean,
        isPremium: Boolean
    ): String {
        // Only LIVE and LIVE_RESTART titles change with HD. For any other type the current title
        // is returned untouched.
        val supportsHd = playbarData.streamIdentifier.streamType == StreamType.LIVE
                || playbarData.streamIdentifier.streamType == StreamType.LIVE_RESTART
        if (!supportsHd) return title

        val brandName = playbarData.brandName
        // For HD-capable streams the incoming title is not kept. It becomes the HD variant of
        // brandName when HD is active for a non-premium user with a non-blank brand, and the plain
        // brandName otherwise, which also removes the HD form when HD turns off. The brand comes
        // from the playbarData field, not from state.
        return if (isHDActive && !isPremium && brandName.isNotBlank()) {
            resourceProvider.getString(R.string.expanded_playbar_station_title_hd, brandName)
        } else {
            brandName
        }
    }

    // This converts an offset from startTime into a wall-clock label. For example, a startTime at
    // 14:00:00 local with timeMs 90_000 gives 2:01:30 PM. The Date round trip keeps the same epoch
    // millis.
    fun formatTime(timeMs: Long, startTime: Long): String {
        val instant = Instant.ofEpochMilli(Date(startTime + timeMs).time)
        val zonedTime: ZonedDateTime = instant.atZone(zoneId)
        return timeFormatter.format(zonedTime)
    }

    private fun buildNewLayoutState(playbarData: PlaybarData): NewPlaybarLayoutState {
        // With the flag off, every stream uses the legacy layout. With it on, only the types
        // listed below get a new-layout state.
        if (!isNewLayoutEnabled) return NewPlaybarLayoutState.USE_LEGACY_LAYOUT

        return when (playbarData.streamIdentifier.streamType) {
            // When no track is playing, the third line falls back to the show's start as a weekday
            // date. Otherwise it shows the title and artist joined by a bullet.
            StreamType.LIVE, StreamType.LIVE_RESTART -> NewPlaybarLayoutState(
                playbarData.brandName,
                playbarData.showTitle,
                if (playbarData.trackTitle.isBlank()) {
                    playbarData.showStartTime.toWeekdayDate()
                } else {
                    joinNonBlank(playbarData.trackTitle, playbarData.trackArtist)
                }
            )

            StreamType.MYRADIO -> NewPlaybarLayoutState(
                resourceProvider.getString(R.string.expanded_playbar_my_radio_header, playbarData.brandName),
                playbarData.stationTagLine,
                joinNonBlank(playbarData.trackTitle, playbarData.trackArtist)
            )

            StreamType.PLAYLIST -> NewPlaybarLayoutState(
                playbarData.brandName,
                playbarData.brandName,
                joinNonBlank(playbarData.trackTitle, playbarData.trackArtist)
            )

            // For podcasts the show title is both the header and the third line, and the episode
            // title sits in the middle.
            StreamType.PODCAST -> NewPlaybarLayoutState(
                playbarData.showTitle,
                playbarData.trackTitle,
                playbarData.showTitle
            )

            // The 12-hour time range and showTime are joined, and joinNonBlank drops whichever is
            // blank.
            StreamType.CATCH_UP -> NewPlaybarLayoutState(
                resourceProvider.getString(R.string.expanded_playbar_catchup_header, playbarData.brandName),
                playbarData.trackTitle,
                joinNonBlank(
                    DateUtils.formatTimeRange12Hr(playbarData.showStartTime, playbarData.showFinishTime),
                    playbarData.showTime
                )
            )

            else -> NewPlaybarLayoutState.USE_LEGACY_LAYOUT
        }
    }

    // The offset is clamped to the media length: -500 becomes 0, and 70_000 with a duration of
    // 60_000 becomes 60_000. Duration must not be negative, or coerceIn throws
    // IllegalArgumentException.
    internal fun calculateSeekOffset(offset: Long, duration: Long): Long =
        offset.coerceIn(0L, duration)

    // True only for LIVE_RESTART, PODCAST and CATCH_UP. Plain LIVE, MyRadio and playlists are not
    // directly seekable.
    internal fun canSeekDirectly(streamType: StreamType): Boolean =
        streamType in seekableStreamTypes

    // This sends the generic playback error snackbar through sendSideEffect. The playback error
    // collector and any other internal caller share it.
    internal fun errorMessage() {
        sendSideEffect {
            ExpandedPlaybarSideEffect.SnackbarMessage(
                resourceProvider.getString(R.string.expanded_playbar_error_snackbar),
                isError = true
            )
        }
    }

    // Each case copies the previous bottom actions, so fields it does not set carry over; for
    // example, playbackSpeed survives a switch to LIVE. An unknown type resets everything to
    // EMPTY. The function suspends because podcast and catch-up re-read the player speed on Main.
    private suspend fun getBottomActionsState(
        playbarData: PlaybarData,
        bottomActionsState: BottomActionsState,
        isPremium: Boolean,
        isCasting: Boolean
    ): BottomActionsState {
        val newState = when (playbarData.streamIdentifier.streamType) {
            StreamType.LIVE -> bottomActionsState.copy(
                isSkipToNextVisible = playbarData.isSkipToNextVisible,
                isSkipToNextEnabled = playbarData.isSkipToNextEnabled,
                isShareVisible = true,
                isSleepTimerVisible = true,
                isHDAudioVisible = true,
                isHDAudioEnabled = if (isPremium) true else bottomActionsState.isHDAudioEnabled,
                isPlaybackSpeedVisible = false
            )

            StreamType.LIVE_RESTART -> bottomActionsState.copy(
                isSkipToNextVisible = playbarData.isSkipToNextVisible,
                isSkipToNextEnabled = playbarData.isSkipToNextEnabled,
                isShareVisible = true,
                isSleepTimerVisible = false,
                isHDAudioVisible = true,
                isHDAudioEnabled = if (isPremium) true else bottomActionsState.isHDAudioEnabled,
                isPlaybackSpeedVisible = false
            )

            StreamType.MYRADIO -> bottomActionsState.copy(
                isSkipToNextVisible = true,
                isSkipToNextEnabled = true,
                isShareVisible = false,
                isSleepTimerVisible = false,
                isHDAudioVisible = false,
                isPlaybackSpeedVisible = false
            )

            StreamType.PLAYLIST -> bottomActionsState.copy(
                isSkipToNextVisible = false,
                isSkipToNextEnabled = false,
                isShareVisible = true,
                isSleepTimerVisible = true,
                isHDAudioVisible = false,
                isPlaybackSpeedVisible = false
            )

            StreamType.PODCAST, StreamType.CATCH_UP -> bottomActionsState.copy(
                isSkipToNextVisible = false,
                isSkipToNextEnabled = false,
                isShareVisible = true,
                isSleepTimerVisible = true,
                isHDAudioVisible = false,
                isPlaybackSpeedVisible = true,
                playbackSpeed = getPlaybackSpeed()
            )

            else -> BottomActionsState.EMPTY
        }
        // While casting LIVE or LIVE_RESTART, skip stays visible but is disabled. Other bottom
        // actions are unaffected.
        if (isCasting && playbarData.streamIdentifier.streamType in castDisablesControlsStreamTypes) {
            return newState.copy(isSkipToNextEnabled = false)
        }
        return newState
    }

    // A loading stream always shows a disabled loading button, whatever its playback state. Any
    // state other than playing, paused or stopped also falls back to that disabled loading button.
    private fun getControlsState(playbarData: PlaybarData, isCasting: Boolean): ControlsState {
        val playButton = if (playbarData.isLoading) {
            PlayButton.Loading(false)
        } else {
            when (playbarData.playbackButtonState) {
                StreamStatus.State.PLAYING -> PlayButton.Play(true)
                StreamStatus.State.PAUSED -> PlayButton.Pause(true)
                StreamStatus.State.STOPPED -> PlayButton.Stop(true)
                else -> PlayButton.Loading(false)
            }
        }
        val controlsState = when (playbarData.streamIdentifier.streamType) {
            // Each type has a fixed set of flags, passed positionally in ControlsState's
            // constructor order. Only the play button depends on the incoming data.
            StreamType.LIVE -> ControlsState(playButton, true, false, true, true, false, true)
            StreamType.LIVE_RESTART -> ControlsState(playButton, true, true, true, true, true, true)
            StreamType.MYRADIO -> ControlsState(playButton, true, true, false, false, false, false)
            StreamType.PLAYLIST -> ControlsState(playButton, false, false, false, false, false, false)
            StreamType.PODCAST, StreamType.CATCH_UP -> ControlsState(playButton, true, true, true, false, false, false)
            else -> ControlsState.EMPTY
        }
        if (isCasting && playbarData.streamIdentifier.streamType in castDisablesControlsStreamTypes) {
            // While casting a live type, all six flags are forced to false, and only the play
            // button keeps its computed state.
            return controlsState.copy(controlsState.playButton, false, false, false, false, false, false)
        }
        return controlsState
    }

    // Metadata is built positionally per type. MyRadio puts the tag line second and has no show
    // time. Playlists use a fixed string resource as the title, with the brand below, and no track
    // fields.
    private fun getMetadata(playbarData: PlaybarData): Metadata {
        val metadata = when (playbarData.streamIdentifier.streamType) {
            StreamType.LIVE, StreamType.LIVE_RESTART -> Metadata(
                playbarData.brandName,
                playbarData.showTitle,
                playbarData.showTime,
                playbarData.trackTitle,
                playbarData.trackArtist,
                playbarData.artwork
            )

            StreamType.MYRADIO -> Metadata(
                playbarData.brandName,
                playbarData.stationTagLine,
                "",
                playbarData.trackTitle,
                playbarData.trackArtist,
                playbarData.artwork
            )

            StreamType.PLAYLIST -> Metadata(
                resourceProvider.getString(R.string.live_playlist),
                playbarData.brandName,
                "",
                "",
                "",
                playbarData.artwork
            )

            StreamType.PODCAST -> Metadata(
                playbarData.showTitle,
                playbarData.trackTitle,
                playbarData.showTime,
                "",
                "",
                playbarData.artwork
            )

            StreamType.CATCH_UP -> Metadata(
                playbarData.brandName,
                playbarData.trackTitle,
                playbarData.showTime,
                "",
                "",
                playbarData.artwork
            )

            else -> Metadata.EMPTY
        }
        // Offline streams that are not downloaded keep their other metadata, but the station title
        // becomes the no-internet text. Downloaded content shows its normal title.
        if (!playbarData.isInternetAvailable && !playbarData.streamIdentifier.isDownloaded) {
            return metadata.copy(
                stationTitle = resourceProvider.getString(R.string.expanded_playbar_no_internet_title)
            )
        }
        return metadata
    }

    // The speed is read on the Main dispatcher, so callers on any dispatcher, including the
    // background one, can use this safely.
    private suspend fun getPlaybackSpeed(): Float = withContext(Dispatchers.Main) {
        mediaSessionConnectionMedia3.playbackSpeed
    }

    // Returns the model id for podcast and catch-up streams and an empty string otherwise,
    // including when the identifier is not a GenericStreamIdentifier.
    internal fun getPlaybackSpeedAnalyticsShowId(): String {
        val streamModel = (playbarData.streamIdentifier as? GenericStreamIdentifier)?.streamModel
        return when (streamModel) {
            is PodcastStreamModel -> streamModel.data.id
            is CatchUpStreamModel -> streamModel.data.id
            else -> ""
        }
    }

    // Each stream type has its own controller, which returns an Rx source converted to a flow.
    // Unknown types give an empty flow, so that status emits nothing.
    internal fun getPlaybarControllerFlow(streamStatus: StreamStatus): Flow<PlaybarData> =
        runCatching {
            val controllerFlow: Flow<PlaybarData> = when (streamStatus.streamIdentifier.streamType) {
                StreamType.LIVE -> livePlaybarController(streamStatus).asFlow()
                StreamType.LIVE_RESTART -> liveRestartController(streamStatus).asFlow()
                StreamType.MYRADIO -> myRadioPlaybarController(streamStatus).asFlow()
                StreamType.PLAYLIST -> livePlaylistsPlaybarController(streamStatus).asFlow()
                StreamType.PODCAST -> podcastPlaybarController(streamStatus).asFlow()
                StreamType.CATCH_UP -> catchUpPlaybarController(streamStatus).asFlow()
                else -> emptyFlow()
            }
            // Each emission is stamped with the status's identifier, so downstream code sees the
            // identifier that chose this controller.
            controllerFlow.map { data ->
                data.copy(streamIdentifier = streamStatus.streamIdentifier)
            }
        }.getOrElse { throwable ->
            analyticsLogger.logException(throwable)
            // runCatching covers only the controller call and flow construction. Such a failure is
            // logged and replaced by a single EMPTY emission; errors the flow emits later are not
            // caught here.
            flowOf(PlaybarData.EMPTY)
        }

    // This merges new data into the previous slider. A zero time, progress or duration means "not
    // known yet" and keeps the old value, so the bar does not flash back to zero between updates.
    private fun getSliderState(
        playbarData: PlaybarData,
        sliderState: SliderState,
        isCasting: Boolean
    ): SliderState {
        val newState = when (playbarData.streamIdentifier.streamType) {
            StreamType.LIVE -> {
                // For example, a showStartTime whose time is 0L keeps sliderState.startTime from
                // the last update.
                val startTime = if (playbarData.showStartTime.time != 0L) {
                    playbarData.showStartTime.time
                } else {
                    sliderState.startTime
                }
                val finishTime = if (playbarData.showFinishTime.time != 0L) {
                    playbarData.showFinishTime.time
                } else {
                    sliderState.finishTime
                }
                val progressMillis = if (playbarData.streamProgressMillis != 0) {
                    playbarData.streamProgressMillis
                } else {
                    sliderState.progressMillis
                }
                val durationMillis = if (playbarData.streamDurationMillis != 0) {
                    playbarData.streamDurationMillis
                } else {
                    sliderState.durationMillis
                }
                // A null progress keeps the last position. Live uses one value for both user and
                // live positions.
                // A progress over a zero duration (NaN) is no position either.
                val progress = playbarData.primaryProgress?.takeIf { !it.isNaN() } ?: sliderState.userProgressPosition
                sliderState.copy(
                    streamType = playbarData.streamIdentifier.streamType,
                    userProgressPosition = progress,
                    liveProgressPosition = progress,
                    isSeekBarVisible = true,
                    isSeekBarEnabled = playbarData.canRestartLiveShow(),
                    streamSwitchingInProgress = sliderState.streamType == StreamType.LIVE &&
                            sliderState.streamSwitchingInProgress,
                    startTime = startTime,
                    finishTime = finishTime,
                    progressMillis = progressMillis,
                    durationMillis = durationMillis,
                    currentTimeFormated = formatTime(progressMillis.toLong(), startTime),
                    durationTimeFormated = formatTime(finishTime - startTime, startTime)
                )
            }

            StreamType.LIVE_RESTART, StreamType.PODCAST, StreamType.CATCH_UP -> {
                // A pending stream switch has finished once the new stream stopped loading
                val streamSwitchingCompleted = sliderState.streamSwitchingInProgress && !playbarData.isLoading
                val isPodcast = playbarData.streamIdentifier.streamType == StreamType.PODCAST
                val isLiveRestart = playbarData.streamIdentifier.streamType == StreamType.LIVE_RESTART
                // A pending switch ends once the new stream stops loading. The stream is told that
                // seeking has ended before positions are recomputed, because this happens while
                // the new slider state is being built.
                if (streamSwitchingCompleted) {
                    stream.userIsSeeking(false)
                }
                // A pending seek position wins over player progress until the switch completes, so
                // the thumb does not jump back to the old position. A zero progress counts as
                // missing, and so does NaN (a progress over a zero duration).
                val userProgressPosition = sliderState.pendingUserProgressPosition
                    ?: playbarData.primaryProgress?.takeIf { it != 0f && !it.isNaN() }
                    ?: sliderState.userProgressPosition
                // Only live restart has a second, live-edge position. Podcast and catch-up always
                // get 0f.
                val liveProgressPosition = if (isLiveRestart) {
                    playbarData.secondaryProgress?.takeIf { it != 0f && !it.isNaN() } ?: sliderState.liveProgressPosition
                } else {
                    0f
                }
                val startTime = when {
                    // Podcasts start at 0 because their labels are elapsed times, not wall-clock
                    // times.
                    isPodcast -> 0L
                    playbarData.showStartTime.time != 0L -> playbarData.showStartTime.time
                    else -> sliderState.startTime
                }
                val finishTime = if (playbarData.showFinishTime.time != 0L) {
                    playbarData.showFinishTime.time
                } else {
                    sliderState.finishTime
                }
                val progressMillis = if (playbarData.streamProgressMillis != 0) {
                    playbarData.streamProgressMillis
                } else {
                    sliderState.progressMillis
                }
                val durationMillis = if (playbarData.streamDurationMillis != 0) {
                    playbarData.streamDurationMillis
                } else {
                    sliderState.durationMillis
                }
                // Position in millis is the duration times the thumb fraction: 1_800_000 × 0.25
                // gives 450_000. Catch-up and restart format it as start plus 450 s; podcasts pass
                // it to formattedTimeForPodcast.
                val progressPosition = (durationMillis * userProgressPosition).toLong()
                sliderState.copy(
                    streamType = playbarData.streamIdentifier.streamType,
                    userProgressPosition = userProgressPosition,
                    liveProgressPosition = liveProgressPosition,
                    pendingUserProgressPosition = if (streamSwitchingCompleted) {
                        null
                    } else {
                        sliderState.pendingUserProgressPosition
                    },
                    isSeekBarVisible = true,
                    isSeekBarEnabled = true,
                    streamSwitchingInProgress = if (streamSwitchingCompleted) {
                        false
                    } else {
                        sliderState.streamSwitchingInProgress
                    },
                    startTime = startTime,
                    finishTime = finishTime,
                    progressMillis = progressMillis,
                    durationMillis = durationMillis,
                    currentTimeFormated = if (isPodcast) {
                        formattedTimeForPodcast(progressPosition)
                    } else {
                        formatTime(progressPosition, startTime)
                    },
                    durationTimeFormated = if (isPodcast) {
                        formattedTimeForPodcast(durationMillis.toLong())
                    } else {
                        formatTime(finishTime - startTime, startTime)
                    }
                )
            }

            // MyRadio and playlists hide and disable the seek bar, but keep the slider's other
            // fields from before.
            StreamType.MYRADIO, StreamType.PLAYLIST -> sliderState.copy(
                streamType = playbarData.streamIdentifier.streamType,
                isSeekBarVisible = false,
                isSeekBarEnabled = false
            )

            else -> SliderState.EMPTY
        }
        // While casting a live type, the seek bar stays visible but cannot be dragged.
        if (isCasting && playbarData.streamIdentifier.streamType in castDisablesControlsStreamTypes) {
            return newState.copy(isSeekBarEnabled = false)
        }
        return newState
    }

    // This is called from onEach ahead of the NONE filter, with the field still holding the
    // previous data. Every comparison below depends on that, so the field is assigned last on both
    // paths.
    internal fun handlePlaybarDataUpdate(newPlaybarData: PlaybarData) {
        if (newPlaybarData.streamIdentifier.streamType == StreamType.NONE) {
            // NONE data never reaches the combine collector, so it is reduced here with the cached
            // premium flag and the current casting value, which resets the sections to their EMPTY
            // forms.
            reducePlaybarState(
                newPlaybarData,
                isPremiumUser,
                castSessionInteractor.isCurrentlyCastingStateFlow.value
            )
            playbarData = newPlaybarData
            return
        }
        // Only a switch from LIVE to LIVE_RESTART shows the restarted snackbar, with both a title
        // and a message. Other type changes do not.
        if (playbarData.streamIdentifier.streamType == StreamType.LIVE &&
            newPlaybarData.streamIdentifier.streamType == StreamType.LIVE_RESTART
        ) {
            sendSideEffect {
                ExpandedPlaybarSideEffect.SnackbarMessage(
                    resourceProvider.getString(R.string.expanded_playbar_live_stream_restarted_title),
                    resourceProvider.getString(R.string.expanded_playbar_live_stream_restarted_message)
                )
            }
        }
        // An open event is logged only when the stream type changes while the screen is visible.
        // Repeated data for the same type logs nothing.
        if (playbarData.streamIdentifier.streamType != newPlaybarData.streamIdentifier.streamType && isScreenVisible) {
            analytics.logOpenEvent(getAnalyticsName(newPlaybarData), getAnalyticsExtras(newPlaybarData))
        }
        // The snackbar fires only on the transition from online to offline, not on every offline
        // update. Downloaded streams never trigger it.
        if (playbarData.isInternetAvailable && !newPlaybarData.isInternetAvailable &&
            !newPlaybarData.streamIdentifier.isDownloaded
        ) {
            sendSideEffect {
                ExpandedPlaybarSideEffect.SnackbarMessage(
                    resourceProvider.getString(R.string.expanded_playbar_no_internet_title),
                    isError = true
                )
            }
        }
        playbarData = newPlaybarData
    }

    // Only a change of stream type starts a new HD lookup; later statuses of the same type keep
    // the current inner flow. The lookup uses the brandId in the playbarData field at that moment,
    // and non-live types emit a single false.
    internal fun isHDActiveStateFlow(streamStatusFlow: Flow<StreamStatus>): Flow<Boolean> =
        streamStatusFlow
            .map { it.streamIdentifier.streamType }
            .distinctUntilChanged()
            .flatMapLatest { streamType ->
                if (streamType == StreamType.LIVE || streamType == StreamType.LIVE_RESTART) {
                    stream.isHDActive(playbarData.brandId).asFlow()
                } else {
                    flowOf(false)
                }
            }
            .distinctUntilChanged()

    // Video counts as viewed only when it is selected and available, and the screen is visible
    // according to both state and the field.
    internal fun isViewingVideo(state: ExpandedPlaybarState): Boolean =
        state.isVideoSelected && state.isVideoAvailable && state.isScreenVisible && isScreenVisible

    // Any exception from the use case, for example when the current show or brand cannot produce
    // an identifier, is swallowed and gives null.
    internal fun liveToLiveRestartIdentifier(): LiveRestartStreamIdentifier? =
        runCatching {
            liveRestartStreamIdentifierProviderUseCase(playbarData.currentShow, playbarData.brand)
        }.getOrNull()

    // The premium cache is updated before any other work. When no video is available, sheet
    // gestures are turned back on, since full screen may have disabled them. Bottom actions and
    // slider are computed from the current state before reduce, because getBottomActionsState
    // suspends.
    internal fun reducePlaybarState(playbarData: PlaybarData, isPremium: Boolean, isCasting: Boolean) {
        isPremiumUser = isPremium
        if (!playbarData.isVideoAvailable) {
            bottomSheetContainer.setGesturesEnabled(true)
        }
        intent {
            val bottomActions = getBottomActionsState(playbarData, state.bottomActions, isPremium, isCasting)
            val slider = getSliderState(playbarData, state.slider, isCasting)
            reduce {
                state.copy(
                    metadata = getMetadata(playbarData),
                    controls = getControlsState(playbarData, isCasting),
                    slider = slider,
                    bottomActions = bottomActions,
                    newLayout = buildNewLayoutState(playbarData),
                    isShareVisible = bottomActions.isShareVisible,
                    streamType = playbarData.streamIdentifier.streamType,
                    isLoading = playbarData.isLoading,
                    artworkPlaceholderRes = playbarData.artworkPlaceholderRes ?: state.artworkPlaceholderRes,
                    heroBackground = playbarData.heroBackground,
                    isPremium = isPremium,
                    isVideoAvailable = playbarData.isVideoAvailable
                )
            }
        }
    }

    // Share is blocked for MyRadio and NONE streams, even if a dialog is requested.
    private fun shouldShowShare(playbarData: PlaybarData): Boolean =
        playbarData.streamIdentifier.streamType != StreamType.MYRADIO &&
                playbarData.streamIdentifier.streamType != StreamType.NONE

    // Most branches run inside intent so they can reduce state or post side effects. Fast forward
    // and skip log analytics right away and launch their work in viewModelScope.
    override fun handleIntent(intent: ExpandedPlaybarIntent) {
        when (intent) {
            is ExpandedPlaybarIntent.VideoSelectedIntent -> {
                intent {
                    reduce {
                        state.copy(isVideoSelected = intent.isSelected)
                    }
                    // This is called after reduce, so isViewingVideo sees the new selection.
                    videoTrackController.setViewing(isViewingVideo(state))
                }
            }

            is ExpandedPlaybarIntent.PlaybackSpeedIntent -> {
                intent {
                    // The player speed is set on Main before analytics are logged and state is
                    // updated, so the state follows the player.
                    withContext(Dispatchers.Main) {
                        mediaSessionConnectionMedia3.setPlaybackSpeed(intent.speed)
                    }
                    analytics.logPlaybackSpeedChanged(getPlaybackSpeedAnalyticsShowId(), intent.speed.toString())
                    reduce {
                        state.copy(bottomActions = state.bottomActions.copy(playbackSpeed = intent.speed))
                    }
                }
            }

            is ExpandedPlaybarIntent.UpdateSliderIntent -> {
                intent {
                    // A new SliderUpdateIntent is built for each event with this view model and
                    // the slider value, then run with the current intent scope.
                    SliderUpdateIntent(this@ExpandedPlaybarViewModel, intent.value)(this)
                }
            }

            ExpandedPlaybarIntent.CollapsePlaybarIntent -> bottomSheetContainer.hide()
            ExpandedPlaybarIntent.FastForwardIntent -> {
                // The fixed 30 is reported as the seek amount. The seek itself runs on Main in
                // viewModelScope, outside the container.
                analytics.logSeekEvent(
                    getAnalyticsName(playbarData),
                    getAnalyticsExtras(playbarData),
                    30
                )
                viewModelScope.launch(Dispatchers.Main) {
                    stream.seekForward()
                }
            }

            ExpandedPlaybarIntent.GoToLiveIntent -> {
                intent {
                    goToLive(this)
                }

            }

            ExpandedPlaybarIntent.GoToStartIntent -> intent {
                goToStart(this)
            }

            // Premium users are sent to the launch page and the handler returns early. Everyone
            // else gets the HD audio upsell.
            ExpandedPlaybarIntent.HDAudioToggleIntent -> {
                if (isPremiumUser) {
                    sendSideEffect {
                        ExpandedPlaybarSideEffect.OpenLaunchPage
                    }
                    return
                }
                intent {
                    postSideEffect(ExpandedPlaybarSideEffect.OpenHDAudioUpsell)
                }
            }

            ExpandedPlaybarIntent.PlayButtonClickIntent -> intent {
                // The button state comes from the cached data, and the player state is the first
                // status the session flow emits. If a sign-in gate is needed, its callback becomes
                // a side effect, and await waits for the use case's Rx completion.
                handlePlaybackClickUseCase(
                    playbarData.playbackButtonState,
                    mediaSessionConnectionMedia3.streamStatusFlow.first().state,
                    playbarData.streamIdentifier
                ) { runOnSuccess, origin ->
                    sendSideEffect { ExpandedPlaybarSideEffect.ShowSignInGate(runOnSuccess, origin) }
                }.await()
            }

            ExpandedPlaybarIntent.RewindIntent -> {
                intent {
                    handleRewind(this)
                }
            }

            ExpandedPlaybarIntent.ShareIntent -> intent {
                // The shared position is the current time label plus progress in whole seconds;
                // for example, 125_500 ms becomes 125.
                if (shouldShowShare(playbarData)) {
                    postSideEffect(
                        ExpandedPlaybarSideEffect.ShowContentShareDialog(
                            playbarData.shareData,
                            state.slider.currentTimeFormated,
                            state.slider.progressMillis / 1000L
                        )
                    )
                }
            }

            ExpandedPlaybarIntent.SleepTimerIntent -> intent {
                postSideEffect(ExpandedPlaybarSideEffect.ShowSleepTimerDialog)
            }

            ExpandedPlaybarIntent.SkipTrackIntent -> {
                analytics.logSkipEvent(
                    getAnalyticsName(playbarData),
                    getAnalyticsExtras(playbarData)
                )
                // The skip event is logged synchronously. handleSkipTrack then runs in
                // viewModelScope, not through the container.
                viewModelScope.launch {
                    handleSkipTrack()
                }
            }

            is ExpandedPlaybarIntent.CastClickedIntent -> {

                // Every cast click is logged. The replay-cannot-be-cast snackbar appears only when
                // casting is disabled.
                analytics.logCastEvent(
                    getAnalyticsName(playbarData),
                    getAnalyticsExtras(playbarData)
                )

                // If casting is disabled - trigger disabled cast option
                if (intent.isEnabled.not()) {
                    sendSideEffect {
                        ExpandedPlaybarSideEffect.SnackbarMessage(resourceProvider.getString(R.string.can_not_cast_replay_message))
                    }
                }
            }

            is ExpandedPlaybarIntent.ScreenVisibleChangedIntent -> {
                intent {
                    // The field and the state are written in the same intent, so isViewingVideo's
                    // two visibility checks agree once the reduce finishes.
                    isScreenVisible = intent.isVisible
                    reduce {
                        state.copy(isScreenVisible = intent.isVisible)
                    }
                }
            }

            is ExpandedPlaybarIntent.FullScreenChangedIntent -> {
                // Sheet gestures are turned off in full screen. Leaving full screen, or data
                // without video, turns them back on.
                bottomSheetContainer.setGesturesEnabled(!intent.isFullScreen)
                intent {
                    reduce {
                        state.copy(isFullScreen = intent.isFullScreen)
                    }
                }
            }


        }
    }

    companion object {

        /**
         * Joins non-blank strings with a bullet separator.
         *
         * @param items Variable number of strings to join
         * @return Joined string, filtering blank items
         */
        private fun joinNonBlank(vararg items: String): String {
            // For example, ("Song", "", "Artist") gives "Song • Artist", and all-blank input gives
            // an empty string.
            return items.filter { it.isNotBlank() }
                .joinToString(" \u2022 ")
        }

        /**
         * Builds analytics extras map from playbar data.
         *
         * Extracts stream-specific metadata for analytics logging based on stream type.
         */
        internal fun getAnalyticsExtras(playbarData: PlaybarData): Map<String, String> {
            // LIVE_RESTART and unknown types give an empty map.
            return when (playbarData.streamIdentifier.streamType) {
                StreamType.LIVE -> mapOf(
                    "brand" to playbarData.brand.title
                )

                StreamType.MYRADIO -> {
                    // The MyRadio id is added only when the identifier is a
                    // MyRadioStreamIdentifier with a station id. The brand is always added.
                    val streamId = playbarData.streamIdentifier as? MyRadioStreamIdentifier
                    buildMap {
                        streamId?.stationId?.let {
                            put("my_radio_id", it.toString())
                        }
                        put("brand", playbarData.brand.title)
                    }
                }

                StreamType.PLAYLIST -> {
                    // A playlist identifier of another class, or a missing model, gives an empty
                    // map, not partial extras.
                    val playlist = (playbarData.streamIdentifier as? PlaylistStreamIdentifier)
                        ?.streamModel
                        ?.model

                    playlist?.let {
                        mapOf(
                            "playlist_id" to it.link,
                            "playlist_name" to it.title
                        )
                    } ?: emptyMap()
                }

                StreamType.PODCAST -> mapOf(
                    "show_title" to playbarData.showTitle
                )

                StreamType.CATCH_UP -> mapOf(
                    "brand" to playbarData.brandName,
                    "show_title" to playbarData.showTitle
                )

                else -> emptyMap()
            }
        }

        /**
         * Maps StreamType to analytics stream name.
         */
        internal fun getAnalyticsName(playbarData: PlaybarData): String {
            // Unknown types, NONE included, give an empty name.
            return when (playbarData.streamIdentifier.streamType) {
                StreamType.LIVE -> "live_radio"
                StreamType.LIVE_RESTART -> "live_restart"
                StreamType.MYRADIO -> "myradio"
                StreamType.PLAYLIST -> "playlist"
                StreamType.PODCAST -> "podcast"
                StreamType.CATCH_UP -> "catch_up"
                else -> ""
            }
        }
    }
}

/** The media session's stream statuses, as a flow. */
private val MediaSessionConnectionMedia3.streamStatusFlow: Flow<StreamStatus>
    get() = onStreamStatusChanged().asFlow()

/** Each error of the session's player while it is connected. */
private val MediaSessionConnectionMedia3.playbackErrorFlow: Flow<PlaybackException>
    get() = callbackFlow {
        // callbackFlow's channel buffers errors. trySend does not suspend inside the player
        // callback.
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                trySend(error)
            }
        }
        // The listener is added on Main. If the session has no player, the flow stays open but
        // never emits.
        val player = withContext(Dispatchers.Main) { player?.also { it.addListener(listener) } }
        // awaitClose runs in the collector's context, so removal is posted to the player's
        // application looper.
        awaitClose { player?.let { Handler(it.applicationLooper).post { it.removeListener(listener) } } }
    }
