/*
 * Builds reducers, each a function that takes a SearchViewState and returns the next one. loading
 * and updateQuery both wrap the query in QueryMapper and differ only in the integer passed. result
 * and setFilters both use ItemMapper.
 */
package com.global.search.ui

import com.global.guacamole.mvi3.identityComposeReducer
import com.global.search.data.SearchFilter
import com.global.search.data.SearchQuery
import com.global.search.data.SearchSection
import io.reactivex.rxjava3.core.Observable
import unnamed.ErrorReducer
import unnamed.SearchItemMapper as ItemMapper
import unnamed.QueryMapper

internal object StateReducer {
    /**
     * Emits exactly one reducer, taken from identityComposeReducer, and then completes.
     */
    fun current(): Observable<(SearchViewState) -> SearchViewState> {
        return Observable.just(identityComposeReducer())
    }

    /**
     * The returned QueryMapper is itself the reducer, since the return type is a function from
     * state to state.
     */
    fun loading(query: SearchQuery): (SearchViewState) -> SearchViewState {
        return QueryMapper(query, 1)
    }

    fun result(sections: List<SearchSection>): (SearchViewState) -> SearchViewState {
        return ItemMapper(sections, 19)
    }

    fun error(exception: Throwable): (SearchViewState) -> SearchViewState {
        return ErrorReducer(exception, 12)
    }

    fun updateQuery(currentQuery: SearchQuery): (SearchViewState) -> SearchViewState {
        return QueryMapper(currentQuery, 0)
    }

    fun setFilters(filters: List<SearchFilter>): (SearchViewState) -> SearchViewState {
        return ItemMapper(filters, 18)
    }
}
