package com.global.navigation.deeplink

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.menu.BottomNavigationItemDTO
import com.global.navigation.PageType
import com.global.navigation.deeplink.api.FindBottomNavItemUseCase

class FindBottomNavItemUseCaseImpl(
    private val globalConfigInteractor: GlobalConfigInteractor,
) : FindBottomNavItemUseCase {

    /**
     * The tab whose page is the link's href; a live link with no tab of its own opens in the brand
     * hub tab.
     */
    override fun invoke(link: Link): BottomNavigationItemDTO? {
        val items = globalConfigInteractor.getBottomNavigationItems()
        return items.firstOrNull { it.source?.href == link.href }
            ?: items.takeIf { link.type == LinkType.LIVE }
                ?.firstOrNull { PageType.from(it) == PageType.BRANDHUB }
    }
}
