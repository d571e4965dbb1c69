/*
 * Titled group of search results, kept in list order.
 */
package com.global.search.data

data class SearchSection(
    val title: String,
    val items: List<SearchItem>,
)
