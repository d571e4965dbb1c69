/*
 * Maps the configured bottom-navigation items to tab models, one per item, capped at five. Each
 * item's position and page type decide whether the app-bar logo shows. The resulting section link
 * is offered to every screen factory to pick the tab's screen. Icons and label come straight from
 * the item's Android icon set and label.
 */
package com.global.navigation.impl.domain

import android.util.Log
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.data.menu.BottomNavigationItemDTO
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.api.data.NavigationTab
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.impl.data.BottomNavTab
import com.global.navigation.links.SectionLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GetBottomNavTabsUseCase(
    private val globalConfig: GlobalConfigInteractor,
    private val appBarLogoEnabledUseCase: IsAppBarLogoEnabledUseCase,
    private val screenFactories: List<ScreenFactory>,
    private val buildConfiguration: BuildConfiguration,
) {
    /**
     * Empty item lists are dropped rather than emitted. With seven items, only indices 0 to 4
     * become tabs.
     */
    operator fun invoke(): Flow<List<BottomNavTab?>> = globalConfig.bottomNavigationItemsFlow
        .filter { it.isNotEmpty() }
        .map { items ->
            items.take(5).mapIndexed { index, item -> item.toBottomNavTab(index) }
        }

    private fun BottomNavigationItemDTO.toBottomNavTab(index: Int): BottomNavTab? {
        val type = PageType.from(this)
        val isAppBarLogoEnabled = appBarLogoEnabledUseCase(this, index, type)
        val linkUtil = SectionLink(
            dynamicSection = DynamicSection(
                pageType = type,
                pageName = label,
                pageUrl = source?.href,
                tabId = tabID,
                showLogo = isAppBarLogoEnabled
            )
        )
        val optionalScreens = screenFactories.mapNotNull { screenFactory -> screenFactory.screenFor(linkUtil) }
        // More than one factory claiming the link is a clash. Debug builds log an error and yield
        // null, which keeps the tab's slot in the list. Release builds warn and keep the earliest
        // factory in list order.
        if (optionalScreens.size > 1) {
            val msg = "Multiple ScreenFactories map $linkUtil: ${optionalScreens.joinToString { it.javaClass.simpleName }}"
            if (buildConfiguration.isDebug()) {
                // Report the clash in debug builds and drop the tab.
                Log.e("GetBottomNavTabs", msg)
                return null
            } else {
                Log.w("GetBottomNavTabs", "$msg. Using the first.")
            }
        }
        // With no factory match, the tab shows a generic link screen built from the same section
        // link.
        val screen = optionalScreens.firstOrNull() ?: Screen.LinkScreen(linkUtil)
        val navTab = NavigationTab(
            tabID,
            screen,
        )
        return BottomNavTab(
            tab = navTab,
            activeIcon = icons.android.active,
            inactiveIcon = icons.android.inactive,
            label = label,
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
