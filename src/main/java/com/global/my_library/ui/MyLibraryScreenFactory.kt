/*
 * Maps navigation links to library screen keys and returns null for any link this factory does not
 * handle.
 */
package com.global.my_library.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.my_library.api.MyLibraryLink
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.links.SectionLink

class MyLibraryScreenFactory : ScreenFactory {
    override fun screenFor(link: Link): Screen? = when (link) {
        // The MY_LIBRARY dynamic section.
        is SectionLink -> {
            // A section link with no dynamic section, or with another page type, yields no screen.
            val section: DynamicSection = link.dynamicSection ?: return null
            if (section.pageType != PageType.MY_LIBRARY) return null
            // Section keys keep the defaults selectedTab 0 and isRoot true, and carry only the
            // section's tab id.
            MyLibraryScreenKey(tabId = section.tabId)
        }
        // Opened directly, hosted as a root screen.
        is MyLibraryLink -> MyLibraryScreenKey(tabId = null, selectedTab = link.selectedTab, isRoot = true)
        else -> null
    }
}
