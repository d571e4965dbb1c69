/*
 * Holds the UI state for a show-details block with Orbit MVI. When the container is created it
 * combines a library-status stream for the block's add-to-library actions with a badge-visibility
 * stream, and reduces each combined pair into State. Intents either toggle the description
 * expansion or run an action on the IO dispatcher. Add-to-library results and any failure other
 * than cancellation become snackbar side effects, and action visibility is asked of a use case on
 * each call.
 */
package com.global.show_details_block.ui

import com.global.action.add_to_library.api.domain.AddToLibraryActionResult
import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.IsActionVisibleUseCase
import com.global.corecontracts.IResourceProvider
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.data.bff.layout.Action
import com.global.layout.domain.ReferrerState
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.mvi.MviViewModel
import com.global.my_library.api.LibraryStatus
import com.global.my_library.usecases.MonitorLibraryStatusUseCase
import com.global.player.R
import com.global.show_details_block.domain.ShowDetailsBlock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.CoroutineDispatcher

class ShowDetailsBlockViewModel(
    private val block: ShowDetailsBlock,
    private val monitorLibraryStatusUseCase: MonitorLibraryStatusUseCase,
    private val actionHandler: ActionHandler2,
    private val referrerState: ReferrerState,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: IResourceProvider,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    private val isActionVisibleUseCase: IsActionVisibleUseCase,
) : MviViewModel<ShowDetailsBlockViewModel.Intent, ShowDetailsBlockViewModel.State, ShowDetailsBlockViewModel.SideEffect>() {

    sealed interface Intent {
        data class OnAction(val action: Action) : Intent
        data class OnExpansionChange(val isExpanded: Boolean) : Intent
    }

    sealed interface SideEffect {
        data class ShowSnackbar(val title: String, val message: String = "", val isError: Boolean = false) : SideEffect
    }

    /**
     * Library statuses are keyed by content id, so add-to-library actions that share a content id
     * share one entry.
     */
    data class State(
        val block: ShowDetailsBlock,
        val libraryStatusMap: Map<String, LibraryStatus?> = emptyMap(),
        val isDescriptionExpanded: Boolean = false,
        val badges: List<BadgeParams> = emptyList()
    ) {
        /**
         * Returns null both when the content id has no entry and when its stored status is null.
         */
        fun libraryStatusForAction(action: Action.AddToLibrary): LibraryStatus? =
            libraryStatusMap[action.contentId]
    }

    /**
     * combine emits only after both flows have emitted once, and each emission copies the current
     * state, so isDescriptionExpanded is carried over while status and badges are replaced.
     */
    override val container: Container<State, SideEffect> = container(State(block = block)) {
        combine(
            monitorLibraryStatus(),
            evaluateExpressionsForBadgesFlow(),
        ) { statusMap, badges ->
            state.copy(libraryStatusMap = statusMap, badges = badges)
        }.collect { newState ->
            reduce { newState }
        }
    }

    /**
     * A badge is kept only when its expression's result is exactly true, so a false or missing
     * result hides it; for badges A and B with results {A: true}, the list is [A].
     */
    private fun evaluateExpressionsForBadgesFlow(): Flow<List<BadgeParams>> {
        val badges = block.badges
        // The onStart empty list lets combine emit as soon as library status arrives, without
        // waiting for the first expression evaluation.
        return evaluateExpressionsUseCase(badges.map { it.visibilityExpression }).map { results ->
            block.badges.filter { results[it.visibilityExpression] == true }
        }.onStart { emit(emptyList()) }
    }

    private fun monitorLibraryStatus(): Flow<Map<String, LibraryStatus?>> {
        // Only AddToLibrary entries among the auxiliary actions are monitored; a null
        // auxiliaryActions list becomes an empty id list.
        val addToLibraryActions = (
            block.auxiliaryActions?.filterIsInstance<Action.AddToLibrary>()?.map { it.contentId }
                ?: emptyList()
        )
        return monitorLibraryStatusUseCase(addToLibraryActions)
    }

    override fun handleIntent(intent: Intent) { when (intent) {
        is Intent.OnExpansionChange -> intent { reduce { state.copy(isDescriptionExpanded = intent.isExpanded) } }
        is Intent.OnAction -> intent {
            // Analytics pairs the block identifier with the universal link of the current primary
            // referrer screen.
            val analyticsPayload =
                ActionAnalyticsPayload(
                    blockId = block.identifier,
                    primaryReferrer = referrerState.primaryReferrer.screenUniversalLink,
                )

            // runCatching also catches cancellation, which is why onFailure rethrows
            // CancellationException so a cancelled intent stops instead of showing an error
            // snackbar.
            runCatching {
                // The when has no else branch, so results other than the three add-to-library
                // outcomes post no side effect.
                when (val actionResult =
                    withContext(ioDispatcher) {
                        // The handler runs on ioDispatcher; the when branches and postSideEffect
                        // run after withContext returns to the intent's context.
                        actionHandler.handle(intent.action, analyticsPayload)
                    }
                ) {
                    is AddToLibraryActionResult.Added ->
                        postSideEffect(
                            SideEffect.ShowSnackbar(
                                resourceProvider.getString(R.string.snackbar_added_to_library_title),
                                resourceProvider.getString(R.string.snackbar_added_to_library_subtitle),
                            ),
                        )

                    is AddToLibraryActionResult.Removed ->
                        postSideEffect(
                            SideEffect.ShowSnackbar(
                                resourceProvider.getString(R.string.snackbar_removed_from_library_title),
                                resourceProvider.getString(R.string.snackbar_removed_from_library_subtitle),
                            ),
                        )

                    is AddToLibraryActionResult.Failed ->
                        postSideEffect(
                            SideEffect.ShowSnackbar(
                                resourceProvider.getString(R.string.snackbar_add_to_library_error_title),
                                resourceProvider.getString(R.string.snackbar_add_to_library_error_subtitle),
                                isError = true,
                            ),
                        )
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Any other thrown error shows the same add-to-library error snackbar as a Failed
                // result, whatever kind of action was handled.
                postSideEffect(
                    SideEffect.ShowSnackbar(
                        resourceProvider.getString(R.string.snackbar_add_to_library_error_title),
                        resourceProvider.getString(R.string.snackbar_add_to_library_error_subtitle),
                        isError = true,
                    ),
                )
            }
        }
    } }

    /**
     * Nothing is cached, so the use case is evaluated again on every call.
     */
    fun isActionVisible(action: Action): Boolean = isActionVisibleUseCase(action)
}
