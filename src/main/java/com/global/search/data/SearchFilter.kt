/*
 * Filter option; selectionType can only be SINGLE, the enum's sole constant.
 */
package com.global.search.data

data class SearchFilter(
    val id: String,
    val displayText: String,
    val paramName: String,
    val selectionType: SearchFilterSelectionType,
)
