/*
 * Builds the search screen's MVI view model from an empty SearchViewState, an Initial start intent
 * and a SearchDispatchLambda built from the use cases, and turns UI events into intents.
 */
package com.global.search.ui

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.search.data.SearchItem
import com.global.search.domain.GetSearchFiltersUseCase
import com.global.search.domain.SearchUseCase
import unnamed.SearchDispatchLambda

class SearchViewModel(
    searchUseCase: SearchUseCase,
    getSearchFiltersUseCase: GetSearchFiltersUseCase,
    val evaluateExpressionsUseCase: EvaluateExpressionsUseCase
) : BaseMviViewModel<SearchViewState, SearchIntent, SearchAction, SearchSideEffect>(
    SearchViewState(),
    SearchIntent.Initial,
    SearchDispatchLambda(
        getSearchFiltersUseCase,
        searchUseCase,
        evaluateExpressionsUseCase,
        1
    )
) {
    fun onQueryChange(query: String) = sendIntent(SearchIntent.OnQueryChanged(query))

    /**
     * The filter is looked up in the passed state rather than the current one, so index must be
     * valid for that state's filters.
     */
    fun onFilterSelected(index: Int, state: SearchViewState) = sendIntent(SearchIntent.OnFilterSelected(state.filters[index]))

    fun onItemClick(item: SearchItem) = sendIntent(SearchIntent.OnSearchItemClicked(item))
}
