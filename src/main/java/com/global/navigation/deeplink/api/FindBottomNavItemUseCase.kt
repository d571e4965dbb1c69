package com.global.navigation.deeplink.api

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.menu.BottomNavigationItemDTO

interface FindBottomNavItemUseCase {
    /**
     * Null when no bottom navigation tab hosts the link.
     */
    operator fun invoke(link: Link): BottomNavigationItemDTO?
}
