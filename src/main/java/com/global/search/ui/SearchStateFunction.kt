/*
 * Turns a SearchQuery into a stream of state-updating functions: a blank query only updates the
 * query, while a non-blank one emits loading, then results or an error. Result badges carrying
 * visibility expressions are evaluated first and removed unless they evaluate true.
 */
package com.global.search.ui

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.search.data.SearchQuery
import com.global.search.domain.SearchUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.asObservable

class SearchStateFunction(
    private val searchUseCase: SearchUseCase,
    private val evaluateUseCase: EvaluateExpressionsUseCase
):
    Function<SearchQuery, ObservableSource<out (SearchViewState) -> SearchViewState>> {

    override fun apply(searchQuery: SearchQuery): ObservableSource<out (SearchViewState) -> SearchViewState> {
        // isNotBlank sends whitespace-only input such as "  " down the else path, so no search
        // runs for it.
        return if (searchQuery.query.isNotBlank()) {
            // onErrorReturn and startWithItem wrap the whole chain, so a failure in the search or
            // in expression evaluation becomes an error state after the loading state.
            searchUseCase.invoke(searchQuery)
                .toObservable()
                .switchMap { searchResult ->
                    val visibilityExpressions = searchResult.flatMap { section ->
                        section.items.mapNotNull { item ->
                            item.badge?.visibilityExpression
                        }
                    }.distinct()

                    // With no expressions to evaluate, the result passes through unchanged and the
                    // evaluation call is skipped.
                    if (visibilityExpressions.isNullOrEmpty()) {
                        Observable.just(searchResult)
                    } else {
                        evaluateUseCase.invoke(visibilityExpressions)
                            .asObservable()
                            .map { visibilityMap ->
                                // Badges whose expression did not evaluate to true are dropped
                                searchResult.map { section ->
                                    val filteredItems = section.items.map { item ->
                                        val isVisible = item.badge?.let {
                                            // An expression missing from the map counts as hidden:
                                            // with map {a: true}, a badge using a stays and one
                                            // using b is removed.
                                            visibilityMap[it.visibilityExpression] ?: false
                                        } ?: false

                                        if (isVisible) item else item.copy(badge = null)
                                    }

                                    section.copy(items = filteredItems)
                                }
                            }
                    }
                }
                .map { result -> StateReducer.result(result) }
                .onErrorReturn { throwable -> StateReducer.error(throwable) }
                .startWithItem(StateReducer.loading(searchQuery))
        } else {
            // Blank input emits a single update and no loading item.
            Observable.just(StateReducer.updateQuery(searchQuery))
        }
    }
}
