/*
 * Registers FullScreenVideoNavScreen as the screen built for each FullScreenVideoScreenKey in the
 * navigation registry.
 */
package com.global.videos.ui.fullscreen

import com.global.navigation.api.ScreenEntries

import com.global.navigation.api.ScreenRegistry

class FullScreenVideoEntries : ScreenEntries {
    override fun ScreenRegistry.register() {
        entry<FullScreenVideoScreenKey> { key ->
            FullScreenVideoNavScreen(key)
        }
    }
}
