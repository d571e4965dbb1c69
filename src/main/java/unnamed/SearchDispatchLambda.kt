/*
 * Sets up a search MVI core so that typed queries and filter choices all go into one subject of
 * SearchQuery values, and only the Initial processor turns that subject into state. The query and
 * filter processors just push into the subject and return the current-state reducer, so the state
 * changes later, when results arrive. Item clicks and scroll-to-top only post side effects.
 */
package unnamed

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.search.data.SearchQuery
import com.global.search.domain.GetSearchFiltersUseCase
import com.global.search.domain.SearchUseCase
import com.global.search.ui.InitialIntentResolver
import com.global.search.ui.OnFilterSelectedIntentResolver
import com.global.search.ui.OnQueryChangedIntentResolver
import com.global.search.ui.OnSearchItemClickedIntentResolver
import com.global.search.ui.ScrollToTopIntentResolver
import com.global.search.ui.SearchAction
import com.global.search.ui.SearchInitialProcessor
import com.global.search.ui.SearchIntent
import com.global.search.ui.SearchOnFilterSelectedProcessor
import com.global.search.ui.SearchOnQueryChangedProcessor
import com.global.search.ui.SearchSideEffect
import com.global.search.ui.SearchStateFunction
import com.global.search.ui.SearchViewState
import com.global.search.ui.StateReducer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope

private typealias SearchCore = MviCore<SearchViewState, SearchIntent, SearchAction, SearchSideEffect>

/**
 * Builds the search view model's core: the intent resolvers, then the processors. kind 1 is the
 * search view model's body, the only one.
 */
class SearchDispatchLambda(
    private val getSearchFiltersUseCase: GetSearchFiltersUseCase,
    private val searchUseCase: SearchUseCase,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    private val kind: Byte,
) : (SearchCore, CoroutineScope) -> Unit {

    // The scope and kind are not read. Resolvers go into intentResolverMap keyed by intent class;
    // then the three stream processors are registered, then two sequential ones.
    override fun invoke(core: SearchCore, scope: CoroutineScope) {
        // Queries typed or filtered by the user; each core gets its own subject. The Initial
        // processor searches for each one, a newer query cancelling the older search.
        val queries = BehaviorSubject.create<SearchQuery>()

        // Initial and scroll-to-top map to fixed actions. Query, filter and item-click intents
        // copy their single field into the action.
        core.intentResolverMap[SearchIntent.Initial::class] = InitialIntentResolver { SearchAction.Initial }
        core.intentResolverMap[SearchIntent.OnQueryChanged::class] =
            OnQueryChangedIntentResolver { SearchAction.OnQueryChanged(it.query) }
        core.intentResolverMap[SearchIntent.OnFilterSelected::class] =
            OnFilterSelectedIntentResolver { SearchAction.OnFilterSelected(it.filter) }
        core.intentResolverMap[SearchIntent.ScrollToTopIntent::class] =
            ScrollToTopIntentResolver { SearchAction.ScrollToTopAction }
        core.intentResolverMap[SearchIntent.OnSearchItemClicked::class] =
            OnSearchItemClickedIntentResolver { SearchAction.OnSearchItemClicked(it.searchItem) }

        // getSearchFiltersUseCase runs once per Initial action, and its filters reducer is emitted
        // before any query results. concatWith subscribes to the subject only after that one
        // reducer, and the BehaviorSubject then replays the latest query pushed before that point.
        core.processors(
            SearchInitialProcessor(core) { _, _ ->
                Observable.just(StateReducer.setFilters(getSearchFiltersUseCase()))
                    .concatWith(queries.switchMap(SearchStateFunction(searchUseCase, evaluateExpressionsUseCase)))
            },
            SearchOnQueryChangedProcessor(core) { action, state ->
                queries.onNext(SearchQuery((action as SearchAction.OnQueryChanged).query, state.params))
                // The new query keeps the state's current params, so typing does not undo a
                // selected filter.
                StateReducer.current()
            },
            SearchOnFilterSelectedProcessor(core) { action, state ->
                val filter = (action as SearchAction.OnFilterSelected).filter
                // Keeps the query text but replaces params with a single entry. For example,
                // paramName "type" with id "podcast" gives {type=podcast}, and any earlier params
                // are dropped.
                queries.onNext(SearchQuery(state.query, mapOf(filter.paramName to filter.id)))
                StateReducer.current()
            },
        )
        // Posts navigation to the clicked item's link; the state is unchanged.
        core.applySequentialProcessor<SearchAction.OnSearchItemClicked> { action ->
            core.postSideEffect(SearchSideEffect.Navigate(action.searchItem.link))
            identityComposeReducer()
        }
        core.applySequentialProcessor<SearchAction.ScrollToTopAction> {
            core.postSideEffect(SearchSideEffect.ScrollToTopSideEffect)
            identityComposeReducer()
        }
    }
}
