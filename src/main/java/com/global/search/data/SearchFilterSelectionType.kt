/*
 * Enum with one constant, so every SearchFilter uses SINGLE selection.
 */
package com.global.search.data

enum class SearchFilterSelectionType {
    SINGLE,
}
