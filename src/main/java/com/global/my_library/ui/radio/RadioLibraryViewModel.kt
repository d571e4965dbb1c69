/*
 * Turns the user's catch-up library into display rows, ties pull-to-refresh to sign-in state, and
 * turns row clicks into open-show side effects. On creation two long-running collections start:
 * library shows pass through badge evaluation into State.rows, and sign-in changes update
 * pullToRefreshEnabled. A refresh runs a sync and flips isRefreshing on and off around it. Row
 * clicks resolve their show from the summaries cached by the library collection, so a click made
 * before the first library emission finds nothing and does nothing.
 */
package com.global.my_library.ui.radio

import com.global.analytics.api.IForegroundAnalytics
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.mvi.MviViewModel
import com.global.my_library.ui.LibraryRow
import com.global.subsync.sync.SyncManager
import com.global.user.models.SignInUserModel
import com.global.user.models.SignInState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import org.orbitmvi.orbit.viewmodel.container
import unnamed.SingleValueFlow

internal class RadioLibraryViewModel(
    private val myLibraryModel: CatchUpMyLibraryModel,
    private val syncManager: SyncManager,
    private val signInUserModel: SignInUserModel,
    private val analytics: IForegroundAnalytics,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase
) :  MviViewModel<RadioLibraryViewModel.Intent, RadioLibraryViewModel.State, RadioLibraryViewModel.SideEffect>() {

    /**
     * Raw summaries from the latest library emission, written before badge evaluation so row
     * clicks can look up full show data by id.
     */
    private var summaries = listOf<CatchupShowSummary>()

    sealed interface Intent {
        data object Refresh : Intent
        data class OnRowClicked(val row: LibraryRow) : Intent
    }

    sealed interface SideEffect {
        data class OpenShow(
            val showId: String,
            val title: String,
            val imageUrl: String,
            val brandDescription: BrandDescription
        ) : SideEffect
    }

    data class State(
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val pullToRefreshEnabled: Boolean = false,
        val rows: List<LibraryRow> = emptyList()
    ) {
        /**
         * Stays false while the first load is running, because State starts with isLoading true,
         * so an empty view only appears once loading has ended.
         */
        val isEmpty get() = !isLoading && rows.isEmpty()
    }

    override val container = container<State, SideEffect>(State(), onCreate = {
        intent {
                    // flatMapLatest drops badge evaluation for an older list as soon as a newer
                    // list arrives. If anything upstream throws, catch only clears isLoading and
                    // keeps the existing rows, and the flow then completes, so no later library
                    // changes reach the state.
                    myLibraryModel.loadMyLibraryShows()
                        .toObservable()
                        .asFlow()
                        .flatMapLatest { shows ->
                            summaries = shows
                            shows.withBadges()
                        }
                        .catch {
                            setState {
                                copy(isLoading = false)
                            }
                        }
                        .collect { shows ->
                            setState {
                                copy(isLoading = false, rows = shows)
                            }
                        }

        }

        intent {
            // Any sign-in state other than SIGNED_IN turns pull-to-refresh off.
            signInUserModel.signInStateObservable.asFlow().collect { signInState ->
                setState {
                    copy(pullToRefreshEnabled = signInState == SignInState.SIGNED_IN)
                }
            }
        }

    })

    fun refresh() = handleIntent(Intent.Refresh)

    fun onItemClick(row: LibraryRow) = handleIntent(Intent.OnRowClicked(row))

    override fun handleIntent(intent: RadioLibraryViewModel.Intent) {
        when (intent) {
            is RadioLibraryViewModel.Intent.Refresh -> intent {
                setState {
                    copy(isRefreshing = true)
                }
                // The sync failure is swallowed so that the isRefreshing reset below still runs
                // and the refresh indicator is not left spinning.
                runCatching {
                    syncManager.sync(RevisionType.entries)
                        .await()
                }
                setState {
                    copy(isRefreshing = false)
                }
            }

            is RadioLibraryViewModel.Intent.OnRowClicked -> {
                val row = intent.row
                    intent {
                        // Clicks on rows whose id is not in the cached summaries end here, with no
                        // analytics event and no side effect.
                        val catchupShowSummary = summaries.find { it.showId == row.id } ?: return@intent
                        analytics.logMyLibraryCatchUpDidSelect(row.id, row.title)
                        postSideEffect(
                            RadioLibraryViewModel.SideEffect.OpenShow(
                                showId = catchupShowSummary.showId,
                                title = catchupShowSummary.title,
                                imageUrl = catchupShowSummary.imageUrl,
                                brandDescription = BrandDescription(
                                    id = catchupShowSummary.brandId,
                                    name = catchupShowSummary.brandName,
                                    theme = catchupShowSummary.theme
                                )
                            )
                        )

                    }
            }
        }
    }

    private fun List<CatchupShowSummary>.withBadges(): Flow<List<LibraryRow>> {
        // Gathers each show's bundle expression, drops blank ones and the literal "false", and
        // removes duplicates so each expression is evaluated once; for example "a", "false", "a"
        // and "" reduce to the single entry "a".
        val distinctExpressions = map { it.isSubscribedToBundleExpression }
            .filter {
                it.isNotBlank() && it != "false"
            }
            .toSet()
            .toList()

        return if (distinctExpressions.isNotEmpty()) {
            evaluateExpressionsUseCase(distinctExpressions)
                .map {
                    // A row gets the PLUS badge, carrying its own expression as the visibility
                    // expression, only when the evaluation result maps that expression to true. A
                    // missing or false result gives the row no badges.
                    map { catchupShowSummary ->
                        createRow(
                            catchupShowSummary, listOf(
                                BadgeParams
                                    .PLUS
                                    .copy(visibilityExpression = catchupShowSummary.isSubscribedToBundleExpression)
                            ).takeIf { _ ->
                                it[catchupShowSummary.isSubscribedToBundleExpression] == true
                            } ?: emptyList()
                        )
                    }
                }
        } else {
            // When no expression needs evaluating, every row is built without badges and the list
            // is wrapped in SingleValueFlow, so both branches return the same Flow type.
            @Suppress("UNCHECKED_CAST")
            (SingleValueFlow(
                map { createRow(it, emptyList()) }
            ) as Flow<List<LibraryRow>>)
        }
    }

    /**
     * The subtitle falls back to the brand name when the station name is empty.
     */
    private fun createRow(
        showSummary: CatchupShowSummary,
        badges: List<BadgeParams>
    ) = LibraryRow(
        id = showSummary.showId,
        title = showSummary.title,
        subtitle = showSummary.stationName.ifEmpty { showSummary.brandName },
        imageUrl = showSummary.imageUrl,
        count = showSummary.count,
        brandId = showSummary.brandId,
        badges = badges
    )
}
