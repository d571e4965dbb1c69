package com.global.brandhub.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.PageType
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.links.SectionLink

class BrandHubScreenFactory : ScreenFactory {

    /** A section link to a brand hub page gives its key, carrying the link's deep link. */
    override fun screenFor(link: Link): Screen? {
        val dynamicSection = (link as? SectionLink)?.dynamicSection
        return if (dynamicSection == null || dynamicSection.pageType != PageType.BRANDHUB) null
        else BrandHubScreenKey(
            tabId = dynamicSection.tabId,
            pageUrl = dynamicSection.pageUrl,
            pageName = dynamicSection.pageName,
            deepLink = link.deepLink,
        )
    }
}
