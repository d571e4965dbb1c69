/*
 * Registers VideoDetailNavScreen as the content shown for each VideoDetailScreenKey entry in the
 * navigation registry.
 */
package com.global.videos.ui.video_detail

import com.global.navigation.api.ScreenEntries

import com.global.navigation.api.ScreenRegistry

class VideoDetailEntries : ScreenEntries {

    override fun ScreenRegistry.register() {
        entry<VideoDetailScreenKey>(content = { key -> VideoDetailNavScreen(key) })
    }
}
