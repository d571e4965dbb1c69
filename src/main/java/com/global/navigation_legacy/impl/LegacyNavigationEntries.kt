/*
 * Registers handlers in a ScreenRegistry. A LinkScreen is shown as an embedded fragment only when
 * the factory calls its link a root fragment and also builds one. In every other case it is opened
 * as an activity through the intent factory and router. The Loading entry draws nothing.
 */
package com.global.navigation_legacy.impl

import com.global.navigation.api.Router
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.screens.Screen
import com.global.navigation.domain.ActivityIntentFactory
import com.global.navigation_legacy.api.LinkFragmentFactory

import com.global.navigation.api.ScreenRegistry

class LegacyNavigationEntries(
    private val intentFactory: ActivityIntentFactory,
    private val fragmentFactory: LinkFragmentFactory,
    private val router: Router
) : ScreenEntries {
    override fun ScreenRegistry.register() {
        entry<Screen.LinkScreen> { link ->
            if (fragmentFactory.isRootFragment(link.link)) {
                val fragment = fragmentFactory.createFragmentFor(link.link)
                if (fragment != null) OpenFragment(link, fragment) else OpenActivity(link, intentFactory, router)
            } else {
                OpenActivity(link, intentFactory, router)
            }
        }
        entry<Screen.Loading> {
        }
    }
}
