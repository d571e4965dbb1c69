/*
 * Builds the UI state for an episode details block and turns user actions on it into snackbars,
 * dialogs or bus messages. On creation it binds an episode progress tracker and then merges four
 * flows (current stream status, download statuses, evaluated modifier and badge expressions,
 * library statuses) into one State through small reducers. Intents run the block's actions through
 * the action handler on the IO dispatcher. Each returned result type maps to a side effect, and
 * thrown failures other than cancellation map to an error snackbar or a generic bus error.
 * Progress arrives through a callback that calls bindProgress, and onCleared detaches the tracker.
 */
package com.global.block.episodes_details_block.ui

import com.global.action.add_to_library.api.domain.AddToLibraryActionResult
import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.IsActionVisibleUseCase
import com.global.action.download.api.domain.DownloadActionResult
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.catchup.api.domain.HandleCatchUpAutoDownloadsDialogResultUseCase
import com.global.corecontracts.IResourceProvider
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.MonitorDownloadsForActionsUseCase
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.PredefinedMessage
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.domain.ReferrerState
import com.global.media_service.api.stream.GetCurrentStreamStatusUseCase
import com.global.mvi.MviViewModel
import com.global.my_library.api.LibraryStatus
import com.global.my_library.usecases.MonitorLibraryStatusUseCase
import com.global.player.R
import com.global.playback.api.domain.PlayState
import com.global.playback_progress.api.domain.EpisodePositionProgress
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.podcasts.api.domain.EpisodeProgressTracker
import com.global.ui_components.compose.Progress

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.viewmodel.container

import kotlinx.coroutines.CoroutineDispatcher

/**
 * View model for one EpisodeDetailsBlock. Every flow it watches is derived from that block's
 * secondary action, auxiliary actions, badges and metadata, so the watched set is fixed for the
 * view model's lifetime.
 */
internal class EpisodeDetailsBlockViewModel(
    private val block: EpisodeDetailsBlock,
    private val getCurrentStreamStatusUseCase: GetCurrentStreamStatusUseCase,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    private val monitorDownloadsForActionsUseCase: MonitorDownloadsForActionsUseCase,
    private val monitorLibraryStatusUseCase: MonitorLibraryStatusUseCase,
    private val episodeProgressTracker: EpisodeProgressTracker,
    internal val playbackSpeedUseCase: GetCurrentPlaybackSpeedUseCase,
    private val actionHandler: ActionHandler2,
    private val referrerState: ReferrerState,
    private val preferences: Preferences,
    internal val timeUtils: TimeUtils,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: IResourceProvider,
    private val messageBus: IMessageBus,
    private val handleCatchUpAutoDownloadsDialogResultUseCase: HandleCatchUpAutoDownloadsDialogResultUseCase,
    private val isActionVisibleUseCase: IsActionVisibleUseCase,
) : MviViewModel<EpisodeDetailsBlockViewModel.Intent, EpisodeDetailsBlockViewModel.State, EpisodeDetailsBlockViewModel.SideEffect>(
) {
    /**
     * Messages from the UI, each handled in its own intent block by handleIntent.
     */
    sealed interface Intent {
        data class OnAction(val action: Action) : Intent

        /**
         * The action is nullable, and a null action makes the intent return without doing
         * anything.
         */
        data class RemoveEpisode(val downloadAction: Action?) : Intent

        /**
         * Stores true in the metered-network download preference and then runs the given action
         * again; a null action does nothing.
         */
        data class DownloadOverMobileNetwork(val downloadAction: Action?) : Intent

        /**
         * The user's choice is passed unchanged to the catch-up auto-download use case.
         */
        data class AutoDownloadCatchupDialogResult(val enableAutoDownloads: Boolean) : Intent
    }

    sealed interface SideEffect {
        /**
         * Message defaults to empty and isError to false; error results and thrown add-to-library
         * failures set isError to true.
         */
        data class ShowSnackbar(
            val title: String,
            val message: String = "",
            val isError: Boolean = false,
        ) : SideEffect

        /**
         * Carries the action whose result asked for confirmation, so the same action can come back
         * in a DownloadOverMobileNetwork intent.
         */
        data class ShowDownloadOverMobileNetworkDialog(val action: Action) : SideEffect

        data object ShowAutoDownloadCatchupDialog : SideEffect
    }

    /**
     * The three maps are replaced as a whole on every combined emission. elapsedProgress stays
     * null until bindProgress runs, which only happens for podcast or catch-up metadata.
     */
    data class State(
        val playState: PlayState = PlayState.IDLE,
        val modifierExpressions: Map<String, Boolean> = emptyMap(),
        val downloadStatus: Map<String, DownloadingStatus> = emptyMap(),
        val libraryStatusMap: Map<String, LibraryStatus> = emptyMap(),
        val elapsedProgress: Progress? = null,
        val isDescriptionExpanded: Boolean = false,
    )

    companion object {
        const val MAX_STATES: Byte = 0x8
    }

    /**
     * onCreate binds the progress tracker first and then collects the combined flow for the life
     * of the container. combine emits nothing until each of the four flows has emitted once. After
     * that, any single emission re-delivers the latest value of all four.
     */
    override val container =
        container<State, SideEffect>(initialState = State(), onCreate = {
            monitorElapsedProgress()
            combine(
                getCurrentStreamStatusUseCase(),
                monitorDownloadStatus(),
                monitorModifierExpressions(),
                monitorLibraryStatus(),
            ) { stream, downloads, modifiers, libraryStatuses ->
                // A stream with no known state is no update of this block's play state.
                CombinedFlowResult(stream.second?.let { stream.first to it }, downloads, modifiers, libraryStatuses)
            }.collect { result ->
                var newState = state
                // When the stream state was null, streamUpdate is null and playState keeps its
                // previous value.
                result.streamUpdate?.let { (streamId, streamState) ->
                    newState = newState.streamChangedReducer(streamId, streamState)
                }
                // These reducers overwrite the previous maps, so an empty map from a monitor
                // clears the matching statuses.
                newState = newState.downloadsReducer(result.downloadsStatus)
                newState = newState.modifierExpressionsReducer(result.modifierExpressions)
                newState = newState.libraryStatusMapReducer(result.libraryStatus)

                // All four changes are applied to a local copy and committed in one reduce, so
                // observers see one state change per emission rather than up to four.
                reduce {
                    newState
                }
            }
        })

    /**
     * Releases the binding made in monitorElapsedProgress, whose callback holds a reference to
     * this view model.
     */
    override fun onCleared() {
        episodeProgressTracker.detach()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnAction ->
                intent(true) {
                    // Analytics get the block's identifier and the universal link of the primary
                    // referrer screen.
                    val analyticsPayload =
                        ActionAnalyticsPayload(
                            blockId = block.identifier,
                            primaryReferrer = referrerState.primaryReferrer.screenUniversalLink,
                        )

                    try {
                        // The handler runs on the IO dispatcher. Only the result types listed
                        // below post a side effect; any other result completes silently.
                        val result =
                            withContext(ioDispatcher) {
                                actionHandler.handle(intent.action, analyticsPayload)
                            }

                        when (result) {
                            is AddToLibraryActionResult.Added ->
                                postSideEffect(
                                    SideEffect.ShowSnackbar(
                                        title = resourceProvider.getString(R.string.snackbar_added_to_library_title),
                                        message = resourceProvider.getString(R.string.snackbar_added_to_library_subtitle),
                                        isError = false,
                                    ),
                                )

                            is AddToLibraryActionResult.Removed ->
                                postSideEffect(
                                    SideEffect.ShowSnackbar(
                                        title = resourceProvider.getString(R.string.snackbar_removed_from_library_title),
                                        message = resourceProvider.getString(R.string.snackbar_removed_from_library_subtitle),
                                        isError = false,
                                    ),
                                )

                            is AddToLibraryActionResult.Failed ->
                                postSideEffect(
                                    SideEffect.ShowSnackbar(
                                        title = resourceProvider.getString(R.string.snackbar_add_to_library_error_title),
                                        message = resourceProvider.getString(R.string.snackbar_add_to_library_error_subtitle),
                                        isError = true,
                                    ),
                                )

                            is DownloadActionResult.Success ->
                                postSideEffect(
                                    SideEffect.ShowSnackbar(
                                        title = resourceProvider.getString(R.string.snackbar_download_success_title),
                                        message = resourceProvider.getString(R.string.snackbar_download_success_subtitle),
                                        isError = false,
                                    ),
                                )

                            is DownloadActionResult.Failed ->
                                postSideEffect(
                                    SideEffect.ShowSnackbar(
                                        title = resourceProvider.getString(R.string.snackbar_download_error_title),
                                        message = resourceProvider.getString(R.string.snackbar_download_error_subtitle),
                                        isError = true,
                                    ),
                                )

                            is DownloadActionResult.DownloadOverMobileNetwork ->
                                postSideEffect(
                                    SideEffect.ShowDownloadOverMobileNetworkDialog(
                                        intent.action,
                                    ),
                                )

                            is AddToLibraryActionResult.ShowAutoDownloadDialog ->
                                postSideEffect(
                                    SideEffect.ShowAutoDownloadCatchupDialog,
                                )
                        }
                    } catch (errorThrown: Throwable) {
                        // On the JVM, coroutine cancellation is thrown as this exception type, so
                        // it is rethrown to let cancellation propagate instead of being reported
                        // as an action failure.
                        if (errorThrown is CancellationException) throw errorThrown

                        // A thrown add-to-library failure shows the same error snackbar as a
                        // Failed result. Other actions go to showErrorMessage, so a thrown failure
                        // of an action that is neither PlayStream nor Download shows nothing.
                        when (val action = intent.action) {
                            is Action.AddToLibrary ->
                                postSideEffect(
                                    SideEffect.ShowSnackbar(
                                        title = resourceProvider.getString(R.string.snackbar_add_to_library_error_title),
                                        message = resourceProvider.getString(R.string.snackbar_add_to_library_error_subtitle),
                                        isError = true,
                                    ),
                                )

                            else -> showErrorMessage(action)
                        }
                    }
                }

            is Intent.RemoveEpisode ->
                intent(true) {
                    val downloadAction = intent.downloadAction ?: return@intent

                    // Failures other than cancellation are swallowed here, with no snackbar or bus
                    // message.
                    try {
                        withContext(ioDispatcher) {
                            actionHandler.handle(downloadAction)
                        }
                    } catch (errorThrown: Throwable) {
                        if (errorThrown is CancellationException) throw errorThrown
                    }
                }

            is Intent.DownloadOverMobileNetwork ->
                intent(true) {
                    val downloadAction = intent.downloadAction ?: return@intent

                    // The preference write is awaited before the action runs again. It sits
                    // outside the try, so if the write throws, the intent ends before the action
                    // is handled.
                    preferences.getDownloadOverMeteredNetwork().put(true).await()
                    try {
                        withContext(ioDispatcher) {
                            actionHandler.handle(downloadAction)
                        }
                    } catch (errorThrown: Throwable) {
                        if (errorThrown is CancellationException) throw errorThrown
                    }
                }

            is Intent.AutoDownloadCatchupDialogResult ->
                intent(true) {
                    // No error handling is done here; the use case's own behaviour decides the
                    // outcome.
                    handleCatchUpAutoDownloadsDialogResultUseCase(intent.enableAutoDownloads)
                }
        }
    }

    /**
     * Delegates directly to the visibility use case for the given action.
     */
    fun isActionVisible(action: Action): Boolean = isActionVisibleUseCase(action)

    /**
     * Derives playState from the global current stream. For example, with block stream "a":
     * current "a" PLAYING gives PLAYING, "a" BUFFERING gives LOADING, and "b" PLAYING or "a" in
     * any other state gives IDLE.
     */
    fun State.streamChangedReducer(
        currentStreamId: String,
        streamState: StreamStatus.State,
    ): State {
        // Only a PlayStream secondary action ties the block to a stream; without one, playState is
        // never changed from its current value.
        val streamId = (block.secondaryAction as? Action.PlayStream)?.id ?: return this

        val isPlaying = streamId == currentStreamId && streamState == StreamStatus.State.PLAYING
        val isBuffering = streamId == currentStreamId && streamState == StreamStatus.State.BUFFERING

        return copy(
            playState =
                when {
                    isPlaying -> PlayState.PLAYING
                    isBuffering -> PlayState.LOADING
                    else -> PlayState.IDLE
                },
        )
    }

    /**
     * Plain replacements; any merging of statuses happens inside the monitoring use cases.
     */
    private fun State.downloadsReducer(downloads: Map<String, DownloadingStatus>): State =
        copy(downloadStatus = downloads)

    private fun State.modifierExpressionsReducer(expressions: Map<String, Boolean>): State =
        copy(modifierExpressions = expressions)

    private fun State.libraryStatusMapReducer(libraryStatuses: Map<String, LibraryStatus>): State =
        copy(libraryStatusMap = libraryStatuses)

    // Only playback and download failures are reported through the message bus.
    private fun showErrorMessage(action: Action) {
        if (action is Action.PlayStream || action is Action.Download) {
            messageBus.postMessage(PredefinedMessage.GenericError)
        }
    }

    /**
     * Only podcast and catch-up metadata bind the tracker, with identical arguments. The duration
     * string is parsed as hours and minutes into milliseconds. Other metadata leaves
     * elapsedProgress null.
     */
    private fun monitorElapsedProgress() {
        when (val metadata = block.metadata) {
            is Metadata.PodcastMetadata ->
                episodeProgressTracker.bind(
                    episodeId = metadata.id,
                    progressCallback = RemainingProgressCallback(this),
                    durationMillis = timeUtils.parseHoursAndMinutesDurationToMillis(metadata.duration),
                )

            is Metadata.CatchUpMetadata ->
                episodeProgressTracker.bind(
                    episodeId = metadata.id,
                    progressCallback = RemainingProgressCallback(this),
                    durationMillis = timeUtils.parseHoursAndMinutesDurationToMillis(metadata.duration),
                )

            else -> Unit
        }
    }

    // Updates the elapsed progress shown for the episode.
    internal fun bindProgress(progress: EpisodePositionProgress, remainingTime: String) {
        // Runs as a separate intent, outside the combined-flow collection, so it only touches
        // elapsedProgress.
        intent {
            setState {
                // The tracker's progress is divided by 100 to give a fraction, so 45 becomes
                // 0.45f. The remaining-time text is stored as given.
                state.copy(elapsedProgress = Progress(progress.progress / 100f, remainingTime))
            }
        }
    }

    /**
     * Collects the secondary action when it is a Download, followed by every Download among the
     * auxiliary actions. An empty list is still passed to the use case.
     */
    private fun monitorDownloadStatus(): Flow<Map<String, DownloadingStatus>> =
        buildList {
            (block.secondaryAction as? Action.Download)?.let { add(it) }
            block.auxiliaryActions
                .filterIsInstance<Action.Download>()
                .forEach { add(it) }
        }.let { monitorDownloadsForActionsUseCase(it) }

    /**
     * Only auxiliary AddToLibrary actions are watched, keyed by their content ids; a secondary
     * AddToLibrary action is not included.
     */
    private fun monitorLibraryStatus(): Flow<Map<String, LibraryStatus>> =
        block.auxiliaryActions
            .filterIsInstance<Action.AddToLibrary>()
            .map { it.contentId }
            .let { monitorLibraryStatusUseCase(it) }

    /**
     * Gathers into one list the active expression of each modifier on the secondary action and on
     * every auxiliary action, then each badge's visibility expression. The whole list is evaluated
     * by a single use case flow.
     */
    private fun monitorModifierExpressions(): Flow<Map<String, Boolean>> =
        buildList {
            block.secondaryAction?.let { action ->
                addAll(
                    action.modifiers.map { it.active },
                )
            }
            block.auxiliaryActions.map { action ->
                action.modifiers.map { it.active }
            }.flatten().let { addAll(it) }
            addAll(block.badges.map { it.visibilityExpression })
        }.let {
            evaluateExpressionsUseCase(it)
        }

    /**
     * Snapshot of one combine emission. streamUpdate pairs the current stream id with its state
     * and is null when that state is unknown.
     */
    data class CombinedFlowResult(
        val streamUpdate: Pair<String, StreamStatus.State>?,
        val downloadsStatus: Map<String, DownloadingStatus>,
        val modifierExpressions: Map<String, Boolean>,
        val libraryStatus: Map<String, LibraryStatus>,
    )
}
