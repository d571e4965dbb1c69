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
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.PredefinedMessage
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.domain.ReferrerState
import com.global.listing_block.domain.ListingBlock
import com.global.listing_block.domain.ListingItem
import com.global.media_service.api.stream.GetCurrentStreamStatusUseCase
import com.global.mvi.MviViewModel
import com.global.playback.api.domain.PlayState
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.podcasts.api.domain.EpisodeProgressTracker
import com.global.player.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.CoroutineDispatcher

class ListingBlockViewModel(
    private val block: ListingBlock,
    private val getCurrentStreamStatusUseCase: GetCurrentStreamStatusUseCase,
    private val actionHandler: ActionHandler2,
    private val referrerState: ReferrerState,
    private val monitorDownloadsForActionsUseCase: MonitorDownloadsForActionsUseCase,
    private val episodeProgressTracker: EpisodeProgressTracker,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    private val getCurrentPlaybackSpeedUseCase: GetCurrentPlaybackSpeedUseCase,
    private val preferences: Preferences,
    private val timeUtils: TimeUtils,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: IResourceProvider,
    private val messageBus: IMessageBus,
    private val isActionVisibleUseCase: IsActionVisibleUseCase
) : MviViewModel<ListingBlockViewModel.Intent, ListingBlockViewModel.DataState, ListingBlockViewModel.SideEffect>() {

    /**
     * The expressions map holds the results of the evaluated modifier and badge visibility
     * expressions.
     */
    data class DataState(
        val content: List<ListingItem>,
        val expressions: Map<String, Boolean> = emptyMap()
    )

    sealed interface Intent {
        data class OnAction(val action: Action) : Intent
        data class RemoveEpisode(val downloadAction: Action?) : Intent
        data class DownloadOverMobileNetwork(val downloadAction: Action?) : Intent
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
     * The state starts from the block's static content, and live status is layered on once the
     * combined flows emit.
     */
    override val container = container<DataState, SideEffect>(DataState(block.content)) {
        // Track listening progress for every podcast episode in the block
        block.content
            .mapNotNull { it.metadata as? Metadata.PodcastMetadata }
            .forEach {
                // Each podcast episode gets its own observer. The duration text is parsed as hours
                // and minutes to give the maximum duration in milliseconds.
                episodeProgressTracker.bind(
                    episodeId = it.id,
                    observer = RemainingPlaytimeUpdater(this@ListingBlockViewModel, it),
                    maxDuration = timeUtils.parseHoursAndMinutesDurationToMillis(it.duration),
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
                    // whose id matches the current stream and that stream is playing or buffering.
                    // Every other item, including those without a PlayStream, becomes IDLE.
                    contentItem.copy(
                        playState = when {
                            (contentItem.secondaryAction as? Action.PlayStream)?.id.orEmpty() == playedStream.first && playedStream.second == StreamStatus.State.PLAYING -> PlayState.PLAYING
                            (contentItem.secondaryAction as? Action.PlayStream)?.id.orEmpty() == playedStream.first && playedStream.second == StreamStatus.State.BUFFERING -> PlayState.LOADING
                            else -> PlayState.IDLE
                        },
                    )
                } else {
                    // With no current stream status the item keeps the playState it already had in
                    // state.
                    contentItem
                }
            }

            state.copy(
                content = listingContent.map { contentItem ->
                    contentItem.copy(
                        downloadingStatus = findDownloadAction(contentItem)?.contentId?.let {
                            // Items without a Download action, or whose contentId has no entry in
                            // the download map, fall back to DownloadingStatus.NONE.
                            contentDownloads[it]
                        } ?: DownloadingStatus.NONE,
                    )
                },
                expressions = contentExpressions,
            )
        }.collect { newState ->
            reduce {
                // Each combined emission replaces the whole state, so content and expressions are
                // always derived together.
                newState
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnAction -> intent {
                val actionAnalyticsPayload = ActionAnalyticsPayload(
                    blockIdentifier = block.identifier,
                    referrerUniversalLink = referrerState.primaryReferrer.screenUniversalLink,
                )
                val handleActionResult = runCatching {
                    // The action handler runs on the IO dispatcher, and the results are handled
                    // back in the intent's context.
                    withContext(ioDispatcher) {
                        actionHandler.handle(
                            intent.action,
                            actionAnalyticsPayload,
                        )
                    }
                }
                // runCatching also catches cancellation, so it is rethrown here to let the
                // coroutine cancel instead of being treated as a handler failure.
                handleActionResult.onFailure { throwable ->
                    if (throwable is CancellationException) {
                        throw throwable
                    }

                    // Only failed PlayStream and Download actions show the generic error; failures
                    // of any other action are dropped without feedback.
                    if (intent.action is Action.PlayStream || intent.action is Action.Download) {
                        messageBus.postMessage(PredefinedMessage.GenericError)
                    }
                }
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
                            // send the same action back in DownloadOverMobileNetwork.
                            postSideEffect(
                                SideEffect.ShowDownloadOverMobileNetworkDialog(
                                    action = intent.action,
                                ),
                            )
                        }
                    }
                }
            }
            is Intent.RemoveEpisode -> intent {
                // A missing download action makes this intent a no-op.
                val action = intent.downloadAction ?: return@intent

                val handleDownloadActionResult = runCatching {
                    withContext(ioDispatcher) {
                        actionHandler.handle(
                            action = action,
                        )
                    }
                }

                // Apart from cancellation, a failed removal is ignored and nothing is shown.
                handleDownloadActionResult.onFailure { throwable ->
                    if (throwable is CancellationException) {
                        throw throwable
                    }
                }
            }
            is Intent.DownloadOverMobileNetwork -> intent {
                // A missing download action makes this intent a no-op, and the preference is left
                // unchanged.
                val action = intent.downloadAction ?: return@intent

                // The metered-network preference is written and awaited before the download runs
                // again, so the write has completed first.
                preferences.downloadOverMeteredNetwork.put(true).await()

                val handleDownloadActionResult = runCatching {
                    withContext(ioDispatcher) {
                        actionHandler.handle(
                            action = action,
                        )
                    }
                }

                // Apart from cancellation, a failed retry is ignored and nothing is shown.
                handleDownloadActionResult.onFailure { throwable ->
                    if (throwable is CancellationException) {
                        throw throwable
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // This releases the progress bindings made for every podcast episode when the container
        // was created.
        episodeProgressTracker.detach()
    }

    /**
     * Only the first Download among the auxiliary actions counts. This returns null when the item
     * has none.
     */
    private fun findDownloadAction(item: ListingItem) =
        item.auxiliaryActions.filterIsInstance<Action.Download>().firstOrNull()

    fun isActionVisible(action: Action): Boolean {
        return isActionVisibleUseCase(action)
    }

    /**
     * The reducer runs inside an intent, so it is applied through the container's state handling.
     */
    private fun setUiState(reducer: (DataState) -> DataState) {
        intent {
            setState { reducer(it) }
        }
    }

    companion object
}
