/*
 * Query text plus named extra parameters; each parameter name appears once.
 */
package com.global.search.data

data class SearchQuery(
    val query: String,
    val params: Map<String, String>,
)
