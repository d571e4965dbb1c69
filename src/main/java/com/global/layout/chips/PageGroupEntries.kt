/*
 * Registers a builder with the navigation screen registry that makes a PageGroupNavScreen from
 * each PageGroupScreenKey.
 */
package com.global.layout.chips

import com.global.layout.chips.content.PageGroupNavScreen
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.ScreenRegistry

class PageGroupEntries : ScreenEntries {
    override fun ScreenRegistry.register() {
        entry<PageGroupScreenKey> { key ->
            PageGroupNavScreen(key)
        }
    }
}
