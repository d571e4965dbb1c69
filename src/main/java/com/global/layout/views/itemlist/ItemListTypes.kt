package com.global.layout.views.itemlist

/** Where an item list is shown: a BFF list page, or the library (bottom-nav tab or toolbar screen). */
enum class ItemListTypes {
    PAGE,
    BOTTOM_NAV_LIBRARY,
    TOOLBAR_LIBRARY,
}
