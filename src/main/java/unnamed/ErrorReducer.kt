package unnamed

import com.global.search.ui.SearchViewState

/**
 * Ends loading in the search state and shows [exception]. mode 12 is the search state's body, the
 * only one.
 */
class ErrorReducer(val exception: Throwable, val mode: Byte) : (SearchViewState) -> SearchViewState {
    override fun invoke(state: SearchViewState): SearchViewState = state.copy(isLoading = false, error = exception)
}
