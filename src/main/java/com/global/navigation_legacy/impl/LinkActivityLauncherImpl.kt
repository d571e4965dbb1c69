/*
 * Implements LinkActivityLauncher by passing each link to the navigator behavior's navigate call,
 * with null as the second argument.
 */
package com.global.navigation_legacy.impl

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation_legacy.api.LinkActivityLauncher

class LinkActivityLauncherImpl(
    private val navigatorBehavior: INavigatorBehavior,
) : LinkActivityLauncher {
    override fun launch(link: Link) {
        navigatorBehavior.navigate(link, null)
    }
}
