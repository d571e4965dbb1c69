package com.global.navigation

import com.global.guacamole.data.menu.BottomNavigationItemDTO

/**
 * The kind of page a bottom navigation item or a dynamic section opens. [type] is the value the
 * BFF sends as the source type of a navigation item.
 */
enum class PageType(val type: String) {
    FEATURE("feature"),
    BRANDHUB("brandhub"),
    CATCH_UP("catchup"),
    NESTED_NAV("nested_nav"),
    SEARCH("search"),
    MY_LIBRARY("my_library");

    companion object {
        /**
         * Unknown or missing types open as a plain feature page.
         */
        fun from(type: String?): PageType =
            entries.firstOrNull { it.type.equals(type, ignoreCase = true) } ?: FEATURE

        fun from(item: BottomNavigationItemDTO): PageType = from(item.source?.type)
    }
}
