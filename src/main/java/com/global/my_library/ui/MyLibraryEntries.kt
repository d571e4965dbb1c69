/*
 * Registers MyLibraryNavScreen as the content built for each MyLibraryScreenKey entry in the
 * screen registry.
 */
package com.global.my_library.ui

import com.global.navigation.api.ScreenEntries

import com.global.navigation.api.ScreenRegistry

class MyLibraryEntries : ScreenEntries {
    override fun ScreenRegistry.register() {
        entry<MyLibraryScreenKey> { key ->
            MyLibraryNavScreen(key)
        }
    }
}
