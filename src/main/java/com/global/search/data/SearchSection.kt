package com.global.search.data

/**
 * Nothing here stops items from being empty.
 */
internal data class SearchSection(
    val title: String,
    val items: List<SearchItem>,
)
