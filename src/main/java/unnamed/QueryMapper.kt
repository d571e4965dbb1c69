package unnamed

import com.global.search.data.SearchQuery
import com.global.search.ui.SearchViewState

/**
 * Puts [query] into the search state. mode 1 also starts loading and clears the last error; mode 0
 * only updates the query.
 */
class QueryMapper(val query: SearchQuery, val mode: Byte) : (SearchViewState) -> SearchViewState {
    override fun invoke(state: SearchViewState): SearchViewState = when (mode.toInt()) {
        1 -> state.copy(query = query.query, params = query.params, isLoading = true, error = null)
        else -> state.copy(query = query.query, params = query.params)
    }
}
