package com.global.core.behavioral.behaviors

import org.koin.core.component.KoinComponent

/**
 * The analytics of the view pager named by the identifier: the registered [TabsAnalytics] for the
 * My Library pager, none for any other.
 */
class TabsAnalyticsFactory : KoinComponent {

    fun create(identifier: String): TabsAnalytics? =
        if (identifier == "MyLibrary ViewPager Id") getKoin().getOrNull<TabsAnalytics>() else null
}
