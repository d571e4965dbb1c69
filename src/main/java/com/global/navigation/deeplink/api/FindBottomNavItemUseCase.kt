package com.global.navigation.deeplink.api

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.menu.BottomNavigationItemDTO

interface FindBottomNavItemUseCase {
    /**
     * The return type is non-null, so every link must resolve to some item.
     */
    operator fun invoke(link: Link): BottomNavigationItemDTO
}
