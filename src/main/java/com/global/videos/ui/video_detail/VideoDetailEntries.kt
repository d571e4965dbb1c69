package com.global.videos.ui.video_detail

import com.global.navigation.api.ScreenEntries

import unnamed.ScreenEntryRegistry

class VideoDetailEntries : ScreenEntries {

    override fun ScreenEntryRegistry.register() {
        // Maps VideoDetailScreenKey to the screen and passes the key through.
        entry<VideoDetailScreenKey>(content = { key -> VideoDetailScreen(key) })
    }
}
