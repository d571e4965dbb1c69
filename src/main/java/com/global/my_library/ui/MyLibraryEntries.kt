package com.global.my_library.ui

import com.global.navigation.api.ScreenEntries

import unnamed.ScreenEntryRegistry

class MyLibraryEntries : ScreenEntries {
    override fun ScreenEntryRegistry.register() {
        // Every MyLibraryScreenKey, whether root or pushed, renders through MyLibraryNavScreen.
        entry<MyLibraryScreenKey> { key ->
            MyLibraryNavScreen(key)
        }
    }
}
