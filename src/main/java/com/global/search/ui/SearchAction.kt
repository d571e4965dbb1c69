/*
 * Defines the search screen's MVI actions: a start signal, scroll to top, and carriers for a
 * changed query, a selected filter and a clicked item.
 */
package com.global.search.ui

import com.global.guacamole.mvi3.MviAction
import com.global.search.data.SearchFilter
import com.global.search.data.SearchItem

sealed interface SearchAction : MviAction {
    data object Initial : SearchAction
    data object ScrollToTopAction : SearchAction
    data class OnQueryChanged(val query: String) : SearchAction
    data class OnFilterSelected(val filter: SearchFilter) : SearchAction
    data class OnSearchItemClicked(val searchItem: SearchItem) : SearchAction
}
