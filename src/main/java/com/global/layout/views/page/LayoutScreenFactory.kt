/*
 * Maps a navigation link to the screen to show, or to null. Section links are decided by the
 * section's page type and keep the link's deep link, while other links go through
 * ResolveFeatureLinkUseCase first.
 */
package com.global.layout.views.page

import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.navigation.PageType
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.deeplink.ResolveFeatureLinkUseCase
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.chips.PageGroupScreenKey
import com.global.navigation.links.SectionLink

class LayoutScreenFactory(
    private val getTopBarActions: GetTopBarActionsUseCase,
    private val resolveFeatureLink: ResolveFeatureLinkUseCase,
) : ScreenFactory {

    override fun screenFor(link: Link): Screen? {
        if (link is SectionLink) {
            // A section link without a dynamic section yields no screen, and the resolver is not
            // consulted.
            val section = link.dynamicSection ?: return null
            // Page types other than FEATURE or NESTED_NAV return null here, so section links never
            // fall through to the resolver.
            return when (section.pageType) {
                PageType.FEATURE -> {
                    // Top-bar action visibility is fetched only for root feature pages.
                    val actions = getTopBarActions()
                    FeaturePage(
                        tabId = section.tabId,
                        pageTypeName = PageType.FEATURE.type,
                        pageUrl = section.pageUrl,
                        pageName = section.pageName,
                        showLogo = section.showLogo,
                        isRoot = true,
                        showMyLibrary = actions.showMyLibrary,
                        showSearch = actions.showSearch,
                        deepLink = link.deepLink,
                    )
                }
                PageType.NESTED_NAV -> PageGroupScreenKey(
                    tabId = section.tabId,
                    deepLink = link.deepLink,
                )
                else -> null
            }
        }
        // Any other link is resolved to a feature link; only a resolved feature becomes an inner
        // FeaturePage without the universal top-bar actions.
        val featureLink = resolveFeatureLink(link) ?: return null
        val section = featureLink.dynamicSection ?: return null
        // No deep link is passed, so this page keeps the null link and zero nonce, and its type
        // name comes from the resolved section instead of a fixed FEATURE.
        return FeaturePage(
            tabId = section.tabId,
            pageTypeName = section.pageType.type,
            pageUrl = section.pageUrl,
            pageName = section.pageName,
            showLogo = section.showLogo,
            isRoot = false,
            showMyLibrary = false,
            showSearch = false,
        )
    }
}
