/*
 * Separates header rows from result rows; each SearchListItem subclass fixes its value.
 */
package com.global.search.data

enum class ContentType {
    Title,
    Item,
}
