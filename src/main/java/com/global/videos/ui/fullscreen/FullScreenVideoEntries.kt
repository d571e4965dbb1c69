package com.global.videos.ui.fullscreen

import com.global.navigation.api.ScreenEntries

import unnamed.EntryRegistry
import unnamed.entry

class FullScreenVideoEntries : ScreenEntries {
    override fun EntryRegistry.register() {
        // Only FullScreenVideoScreenKey resolves to the full-screen video entry point here.
        entry<FullScreenVideoScreenKey> {
            FullScreenVideoEntryPoint()
        }
    }
}
