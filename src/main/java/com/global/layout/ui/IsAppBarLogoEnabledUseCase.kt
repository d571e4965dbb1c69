package com.global.layout.ui

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.menu.BottomNavigationItemDTO
import com.global.navigation.PageType

/**
 * The app bar shows the logo (instead of the title) only on the first tab, when that tab opens a
 * feature page and the app bar logo is enabled.
 */
class IsAppBarLogoEnabledUseCase(
    val featureFlagProvider: FeatureFlagProvider,
) {
    operator fun invoke(
        bottomNavItem: BottomNavigationItemDTO,
        positionInNavigation: Int,
        customPageType: PageType = PageType.from(bottomNavItem),
    ): Boolean =
        positionInNavigation == 0 &&
            customPageType == PageType.FEATURE &&
            featureFlagProvider.isEnabled(Feature.ENABLE_APP_BAR_LOGO)
}
