/*
 * Defines the search screen's MVI intents, matching SearchAction case for case with the same
 * payloads; SearchFragment sends ScrollToTopIntent when its screen is reselected.
 */
package com.global.search.ui

import com.global.guacamole.mvi3.MviIntent
import com.global.search.data.SearchFilter
import com.global.search.data.SearchItem

sealed interface SearchIntent : MviIntent {
    data object Initial : SearchIntent
    data object ScrollToTopIntent : SearchIntent
    data class OnQueryChanged(val query: String) : SearchIntent
    data class OnFilterSelected(val filter: SearchFilter) : SearchIntent
    data class OnSearchItemClicked(val searchItem: SearchItem) : SearchIntent
}
