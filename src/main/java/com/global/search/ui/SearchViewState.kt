/*
 * Search screen state. items defaults to null, which is distinct from an empty list, and isLoading
 * drives the delayed loading mask.
 */
package com.global.search.ui

import com.global.guacamole.mvi3.MviState
import com.global.search.data.SearchFilter
import com.global.search.data.SearchListItem

data class SearchViewState(
    val query: String = "",
    val params: Map<String, String> = emptyMap(),
    val filters: List<SearchFilter> = listOf(),
    val items: List<SearchListItem>? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null
) : MviState
