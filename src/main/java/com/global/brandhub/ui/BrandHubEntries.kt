/*
 * Registers BrandHubScreenKey with the screen registry, drawn by BrandHubScreen given that key.
 */
package com.global.brandhub.ui

import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.ScreenRegistry

class BrandHubEntries : ScreenEntries {
    override fun ScreenRegistry.register() {
        entry<BrandHubScreenKey> { BrandHubScreen(it) }
    }
}
