/*
 * Turns navigation links into search screen keys and returns null for any other link, letting
 * other factories handle it.
 */
package com.global.search.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.PageType
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.links.SectionLink
import com.global.search.api.data.SearchLink

class SearchScreenFactory : ScreenFactory {

    override fun screenFor(link: Link): Screen? = when (link) {
        is SectionLink -> {
            val dynamicSection = link.dynamicSection
            // A section link becomes a root key with its tab id only when it has a search-type
            // dynamic section.
            if (dynamicSection == null || dynamicSection.pageType != PageType.SEARCH) null
            else SearchScreenKey(tabId = dynamicSection.tabId)
        }

        is SearchLink -> SearchScreenKey(tabId = null, isRoot = false)

        else -> null
    }
}
