/*
 * Holds the state behind a listing block: its items, enriched with play state and download status,
 * plus the results of the expressions that drive badges and action modifiers. When its Orbit
 * container starts it binds episode progress tracking for podcast items, then keeps combining
 * three flows (current stream status, download status for each item's download action, and
 * expression results) into a new state. handleIntent runs clicked actions through the action
 * handler on the IO dispatcher and turns download results into snackbar or dialog side effects,
 * while onCleared detaches the progress tracker. Extension functions read the state to pick
 * visible badges and the active modifier of an action.
 */
package com.global.listing_block.ui

import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.IsActionVisibleUseCase
import com.global.action.download.api.domain.DownloadActionResult
import com.global.corecontracts.IResourceProvider
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.MonitorDownloadsForActionsUseCase
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.PredefinedMessage
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.domain.ReferrerState
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.listing_block.domain.ListingBlock
import com.global.listing_block.domain.ListingItem
import com.global.listing_block.ui.ListingBlockViewModel.DataState
import com.global.media_service.api.stream.GetCurrentStreamStatusUseCase
import com.global.mvi.MviViewModel
import com.global.playback.api.domain.PlayState
import com.global.playback_progress.api.domain.EpisodePositionProgress
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.player.R
import com.global.podcasts.api.domain.EpisodeProgressTracker
import com.global.ui_components.compose.Progress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.container

class ListingBlockViewModel(
    private val block: ListingBlock,
    private val getCurrentStreamStatusUseCase: GetCurrentStreamStatusUseCase,
    private val actionHandler: ActionHandler2,
    private val referrerState: ReferrerState,
    private val monitorDownloadsForActionsUseCase: MonitorDownloadsForActionsUseCase,
    private val episodeProgressTracker: EpisodeProgressTracker,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    internal val playbackSpeedUseCase: GetCurrentPlaybackSpeedUseCase,
    private val preferences: Preferences,
    internal val timeUtils: TimeUtils,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: IResourceProvider,
    private val messageBus: IMessageBus,
    private val isActionVisibleUseCase: IsActionVisibleUseCase
) : MviViewModel<ListingBlockViewModel.Intent, ListingBlockViewModel.DataState, ListingBlockViewModel.SideEffect>() {

    /**
     * expressions maps an expression string to its latest evaluated result; the badge and modifier
     * helpers below treat a missing key as false.
     */
    data class DataState(
        val content: List<ListingItem> = emptyList(),
        val expressions: Map<String, Boolean> = emptyMap()
    )

    sealed interface Intent {
        data class ActionClicked(val action: Action) : Intent
        /**
         * For both confirmation intents a null downloadAction makes handling return at once.
         */
        data class UserRemoveEpisodeConfirmed(val downloadAction: Action?) : Intent
        data class UserDownloadProceedConfirmed(val downloadAction: Action?) : Intent
    }

    sealed interface SideEffect {
        data class ShowSnackbar(
            val title: String,
            val message: String = "",
            val isError: Boolean = false,
        ) : SideEffect

        data class ShowDownloadOverMobileNetworkDialog(
            val action: Action,
        ) : SideEffect
    }

    /**
     * The initial state is block.content as given; play state, download status and expressions are
     * filled in only once the combined flow emits, and combine waits until each of its three flows
     * has emitted once.
     */
    override val container = container<DataState, SideEffect>(DataState(block.content)) {
        // Track listening progress for every podcast episode in the block
        block.content
            .mapNotNull { it.metadata as? Metadata.PodcastMetadata }
            .forEach {
                // Each podcast item is bound with its id, a callback built from this view model
                // and the item's metadata, and its duration string parsed to milliseconds.
                episodeProgressTracker.bind(
                    episodeId = it.id,
                    progressCallback = RemainingPlaytimeUpdater(this@ListingBlockViewModel, it),
                    durationMillis = timeUtils.parseHoursAndMinutesDurationToMillis(it.duration),
                )
            }

        // Merge stream status, download status and expression results into the listing state
        combine(
            getCurrentStreamStatusUseCase(),
            monitorDownloadsForActionsUseCase(block.content.mapNotNull(::findDownloadAction)),
            evaluateExpressionsUseCase(
                block.content.flatMap { contentItem ->
                    contentItem.primaryAction.modifiers.map { it.active } +
                            contentItem.secondaryAction.modifiers.map { it.active } +
                            contentItem.auxiliaryActions.flatMap { it.modifiers }.map { it.active } +
                            contentItem.badges.map { it.visibilityExpression }
                },
            ),
        ) { playedStream, contentDownloads, contentExpressions ->
            val listingContent = state.content.map { contentItem ->
                if (playedStream != null) {
                    // An item is PLAYING or LOADING only when its secondary action is a PlayStream
                    // whose id equals playedStream.first and the stream is playing or buffering;
                    // every other item becomes IDLE. When playedStream is null, items keep their
                    // previous play state.
                    contentItem.copy(
                        playState = when {
                            (contentItem.secondaryAction as? Action.PlayStream)?.id.orEmpty() == playedStream.first && playedStream.second == StreamStatus.State.PLAYING -> PlayState.PLAYING
                            (contentItem.secondaryAction as? Action.PlayStream)?.id.orEmpty() == playedStream.first && playedStream.second == StreamStatus.State.BUFFERING -> PlayState.LOADING
                            else -> PlayState.IDLE
                        },
                    )
                } else {
                    contentItem
                }
            }

            // Content is mapped from the current state, so fields set elsewhere, such as progress,
            // carry into the new state; only play state, download status and expressions are
            // replaced.
            state.copy(
                content = listingContent.map { contentItem ->
                    contentItem.copy(
                        downloadingStatus = findDownloadAction(contentItem)?.contentId?.let {
                            // Looked up by the content id of the item's first Download auxiliary
                            // action; an item without one, or whose id has no entry, gets NONE.
                            contentDownloads[it]
                        } ?: DownloadingStatus.NONE,
                    )
                },
                expressions = contentExpressions,
            )
        }.collect { newState ->
            reduce {
                newState
            }
        }
    }

    /**
     * Each intent runs in its own Orbit intent block. Action handling switches to ioDispatcher and
     * is wrapped in runCatching so failures do not escape, except cancellation, which is rethrown
     * so coroutine cancellation still ends the block.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ActionClicked -> intent {
                // Ties the action to this block and to the link of the current primary referrer.
                val actionAnalyticsPayload = ActionAnalyticsPayload(
                    blockId = block.identifier,
                    primaryReferrer = referrerState.primaryReferrer.screenUniversalLink,
                )
                val handleActionResult = runCatching {
                    withContext(ioDispatcher) {
                        actionHandler.handle(
                            intent.action,
                            actionAnalyticsPayload,
                        )
                    }
                }
                handleActionResult.onFailure { throwable ->
                    if (throwable is CancellationException) {
                        throw throwable
                    }

                    // Only PlayStream and Download failures reach the user, as a generic error
                    // message on the bus; other failures are dropped.
                    if (intent.action is Action.PlayStream || intent.action is Action.Download) {
                        messageBus.postMessage(PredefinedMessage.GenericError)
                    }
                }
                // Any result outside the three DownloadActionResult cases posts no side effect.
                handleActionResult.onSuccess { result ->
                    when (result) {
                        is DownloadActionResult.Success -> {
                            postSideEffect(
                                SideEffect.ShowSnackbar(
                                    title = resourceProvider.getString(R.string.snackbar_download_success_title),
                                    message = resourceProvider.getString(R.string.snackbar_download_success_subtitle),
                                ),
                            )
                        }

                        is DownloadActionResult.Failed -> {
                            postSideEffect(
                                SideEffect.ShowSnackbar(
                                    title = resourceProvider.getString(R.string.snackbar_download_error_title),
                                    message = resourceProvider.getString(R.string.snackbar_download_error_subtitle),
                                    isError = true,
                                ),
                            )
                        }

                        is DownloadActionResult.DownloadOverMobileNetwork -> {
                            // The dialog carries the original action so that confirming it can
                            // send the same action back in UserDownloadProceedConfirmed.
                            postSideEffect(
                                SideEffect.ShowDownloadOverMobileNetworkDialog(
                                    action = intent.action,
                                ),
                            )
                        }
                    }
                }
            }
            is Intent.UserRemoveEpisodeConfirmed -> intent {
                // The confirmed action goes to the handler without a payload argument; failures
                // other than cancellation are ignored.
                val action = intent.downloadAction ?: return@intent

                val handleDownloadActionResult = runCatching {
                    withContext(ioDispatcher) {
                        actionHandler.handle(
                            action = action,
                        )
                    }
                }

                handleDownloadActionResult.onFailure { throwable ->
                    if (throwable is CancellationException) {
                        throw throwable
                    }
                }
            }
            is Intent.UserDownloadProceedConfirmed -> intent {
                val action = intent.downloadAction ?: return@intent

                // The metered-network preference is written and awaited before the action is
                // handled again, so the write finishes first.
                preferences.downloadOverMeteredNetwork.put(true).await()

                val handleDownloadActionResult = runCatching {
                    withContext(ioDispatcher) {
                        actionHandler.handle(
                            action = action,
                        )
                    }
                }

                handleDownloadActionResult.onFailure { throwable ->
                    if (throwable is CancellationException) {
                        throw throwable
                    }
                }
            }
        }
    }

    /**
     * Pairs with the bind calls made when the container started.
     */
    override fun onCleared() {
        episodeProgressTracker.detach()
    }

    /**
     * Only the first Download among the auxiliary actions counts; items without one give null and
     * are left out of the monitored list.
     */
    private fun findDownloadAction(item: ListingItem) =
        item.auxiliaryActions.filterIsInstance<Action.Download>().firstOrNull()

    /**
     * Passed to the renderer as isActionEnabled for each row.
     */
    fun isActionVisible(action: Action): Boolean {
        return isActionVisibleUseCase(action)
    }

    /**
     * Applies any reducer to the current state inside an Orbit intent; updateListing returns a
     * reducer of this type.
     */
    internal fun setUiState(reducer: (DataState) -> DataState) {
        intent {
            reduce { reducer(state) }
        }
    }

    companion object
}

/**
 * A badge is kept only when its visibility expression evaluated to true; an expression not yet in
 * the map hides the badge.
 */
fun DataState.activeBadges(listingItem: ListingItem): List<BadgeParams> =
    listingItem.badges.filter { badge ->
        expressions[badge.visibilityExpression] ?: false
    }

fun DataState.activeModifierForAction(
    downloadingStatus: DownloadingStatus,
    action: Action
): ActionModifier? {
    // The first modifier whose active expression is true wins. For example, with modifiers
    // [Locked(a), Disabled(b)] and expressions {a=false, b=true}, Disabled is picked, and it is
    // returned unless the download status is COMPLETE.
    val activeModifier = action.modifiers.find { expressions[it.active] == true }
    // An active Disabled or Locked modifier is dropped once the download is complete.
    return when (activeModifier) {
        is ActionModifier.Disabled, is ActionModifier.Locked ->
            if (downloadingStatus != DownloadingStatus.COMPLETE)
                activeModifier
            else
                null
        null -> null
    }
}

/**
 * The reducer that shows the played share and the remaining playtime of the podcast episode on its
 * item; the other items are left as they are.
 */
fun updateListing(
    viewModel: ListingBlockViewModel,
    podcastMetadata: Metadata.PodcastMetadata,
    newEpisodePositionProgress: EpisodePositionProgress,
    remainingPlaytime: String,
): (DataState) -> DataState = { state ->
    state.copy(
        content = state.content.map { item ->
            if ((item.metadata as? Metadata.PodcastMetadata)?.id == podcastMetadata.id) {
                // Items match on podcast id, and progress is divided by 100, so a value of 45
                // becomes 0.45 in Progress alongside the remaining playtime text.
                item.copy(progress = Progress(newEpisodePositionProgress.progress / 100f, remainingPlaytime))
            } else {
                item
            }
        },
    )
}
