package com.global.layout.views.itemlist

/** Where an item list is shown: a BFF list, search results, or the library (tab or screen). */
enum class ItemListTypes {
    LIST,
    SEARCH,
    BOTTOM_NAV_LIBRARY,
    LIBRARY,
}
