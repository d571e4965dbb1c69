/*
 * Maps navigation links to screens: a VideoLink becomes a FullScreenVideoScreenKey that wraps it,
 * and any other link yields null, so this factory does not handle it.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.links.VideoLink

class FullScreenVideoScreenFactory : ScreenFactory {
    override fun screenFor(link: Link): Screen? {
        return if (link is VideoLink) {
            FullScreenVideoScreenKey(link)
        } else {
            null
        }
    }
}
