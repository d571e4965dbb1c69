/*
 * Flattened result rows. A Header uses its title as its id, so two headers with the same title get
 * the same id.
 */
package com.global.search.data

sealed class SearchListItem(val id: Any, val contentType: ContentType) {
    data class Header(val title: String) :
        SearchListItem(id = title, contentType = ContentType.Title)

    data class Item(val item: SearchItem) : SearchListItem(id = item.id, contentType = ContentType.Item)
}
