/*
 * Builds the podcast rows of the user's library and handles taps on them. When the container is
 * created, one intent watches the sign-in state and, for each new state, switches to a fresh flow
 * of shows from the DAO. That flow holds downloaded podcasts, plus subscribed shows when the user
 * is signed in, removes duplicate show ids, and adds a badge to a show when its bundle expression
 * evaluates true. Each emission replaces the rows and clears the loading flag, and any error ends
 * the stream with an empty, non-loading state. A row tap marks the show's episodes as seen, logs
 * analytics, then navigates.
 */
package com.global.my_library.ui.podcasts

import com.global.db.ShowDownloadsSummary
import com.global.db.dao.podcast.PodcastShowsSummary
import com.global.db.dao.podcast.PodcastsDao
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.download.ShowType
import com.global.guacamole.navigation.INavigator
import com.global.layout.views.itemlist.ClickedListItemData
import com.global.layout.views.itemlist.ItemListTypes
import com.global.layout.views.itemlist.ListItem
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.mvi.MviViewModel
import com.global.my_library.ui.LibraryRow
import com.global.navigation.navigateToItem
import com.global.podcasts.api.domain.PodcastsAnalytics
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PodcastsLibraryViewModel(
    private val downloadDao: PodcastsDao,
    private val analytics: PodcastsAnalytics,
    private val navigator: INavigator,
    private val signInUserModel: SignInUserModel,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<PodcastsLibraryViewModel.Intent, PodcastsLibraryViewModel.State, Nothing>() {

    /**
     * The initial State() has isLoading true, so the screen shows loading until the first list of
     * rows, or an error, arrives.
     */
    override val container = container<State, Nothing>(State()) {
        intent {
            // distinctUntilChanged keeps repeated equal sign-in states from restarting the DAO
            // queries, and flatMapLatest cancels the previous podcastsFlow when the state does
            // change.
            val observable = signInUserModel.signInStateObservable.asFlow().distinctUntilChanged()
            observable
                .flatMapLatest { signInState -> podcastsFlow(signInState) }
                // On failure, stop loading and show an empty library
                .catch { setState { State(isLoading = false) } }
                .collect { rows ->
                    setState {
                        copy(isLoading = false, rows = rows)
                    }
                }
        }
    }

    /**
     * The public click entry point goes through handleIntent, so every row tap takes the same
     * path.
     */
    fun onItemClick(row: LibraryRow) = handleIntent(Intent.OnRowClicked(row))

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnRowClicked -> onRowClicked(intent.row)
        }
    }

    private fun podcastsFlow(signInState: SignInState): Flow<List<LibraryRow>> {
        var allShows: Flow<List<ShowDownloadsSummary>> = downloadDao
            .loadShowDownloadsSummaryAsFlowable(ShowType.PODCAST)
            .toObservable()
            .asFlow()

        // Signed-in users also see the shows they are subscribed to
        if (signInState == SignInState.SIGNED_IN) {
            val subscribedShows = downloadDao.loadSubscribedShowsAsFlowable()
                .toObservable()
                .asFlow()
                .map { shows -> shows.map { it.toShowDownloadsSummary() } }

            // combine emits only once both sources have emitted. Downloaded shows come first, so a
            // later distinctBy keeps the downloaded entry when a show is also subscribed.
            allShows = combine(allShows, subscribedShows) { downloadedShows, subscribed ->
                downloadedShows + subscribed
            }
        }

        // distinctBy keeps the first summary for each showId. For example, if show 7 is both
        // downloaded and subscribed, its downloaded summary wins. flatMapLatest drops a badge
        // evaluation that is still running when a newer list arrives.
        return allShows
            .map { showsSummary -> showsSummary.distinctBy { it.showId } }
            .flatMapLatest(::withBadges)
    }

    private fun PodcastShowsSummary.toShowDownloadsSummary(): ShowDownloadsSummary {
        // Subscribed shows carry no download data here, so the fifth argument is fixed at 0 and
        // the date is the moment of mapping.
        return ShowDownloadsSummary(
            scheduleShowId,
            showId,
            title,
            author,
            0,
            Date(),
            episodeImage,
            count,
            isSubscribedToBundleExpression
        )
    }

    private fun withBadges(list: List<ShowDownloadsSummary>): Flow<List<LibraryRow>> {
        // Blank or "false" expressions never grant a badge, so they are not evaluated
        val expressions = list.map { it.isSubscribedToBundleExpression }
            .filterNot {
                // Only distinct, meaningful expressions are passed on, so each one is evaluated
                // once however many shows share it.
                it == "false" || it.isBlank()
            }.distinct()

        // With nothing to evaluate, the rows are emitted once, without badges, and no evaluation
        // flow is started.
        if (expressions.isEmpty()) {
            return flowOf(list.map { it.toRow(emptyList()) })
        }

        return evaluateExpressionsUseCase(expressions).map { results ->
            list.map { summary ->
                val expression = summary.isSubscribedToBundleExpression
                val badges = when {
                    // Results are keyed by expression text. A missing key or a false value gives
                    // no badge, so blank and "false" expressions, which were never evaluated, fall
                    // through to the empty list.
                    results[expression] == true -> listOf(BadgeParams.PLUS.copy(visibilityExpression = expression))
                    else -> emptyList()
                }
                summary.toRow(badges)
            }
        }
    }

    private fun ShowDownloadsSummary.toRow(badges: List<BadgeParams>) = LibraryRow(
        id = showId,
        title = title,
        subtitle = author.orEmpty(),
        imageUrl = episodeImage,
        count = count,
        badges = badges
    )

    private fun onRowClicked(row: LibraryRow) = intent {
        val data = row.toClickedData()
        // The DAO write runs on the IO dispatcher and finishes before analytics and navigation, so
        // the seen marks are stored before the user leaves the screen.
        withContext(ioDispatcher) {
            downloadDao.setAllEpisodesAsSeen(data.listItem.id)
        }
        analytics.myLibraryListItemClick(data.listItem.id, data.listItem.title)
        navigateToItem(navigator, data)
    }

    private fun LibraryRow.toClickedData(): ClickedListItemData {
        return ClickedListItemData(
            ListItem(
                link = Link("/podcasts/" + this.id, LinkType.FEATURE),
                id = this.id,
                title = this.title,
                subtitle = this.subtitle,
                imageUrl = this.imageUrl,
                metadata = "${id}_$title",
                badges = ArrayList(),
                count = this.count,
            ),
            0,
            null,
            ItemListTypes.BOTTOM_NAV_LIBRARY
        )
    }

    sealed interface Intent {
        data class OnRowClicked(val row: LibraryRow) : Intent
    }

    data class State(
        val isLoading: Boolean = true,
        val rows: List<LibraryRow> = emptyList(),
    ) {
        /**
         * This is true only after loading has finished with no rows, so the empty view never shows
         * during the first load.
         */
        val isEmpty: Boolean get() = !isLoading && rows.isEmpty()
    }
}
