/*
 * Maps a navigation link to a screen: a VideoDetailLink becomes a VideoDetailScreenKey wrapping
 * it, and any other link yields null.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.links.VideoDetailLink

class VideoDetailScreenFactory: ScreenFactory {
    override fun screenFor(link: Link): Screen? = if (link is VideoDetailLink) VideoDetailScreenKey(link) else null
}
