/*
 * Serializable navigation key for the full-screen video screen, which hides both the bottom bar
 * and the play bar.
 */
package com.global.videos.ui.fullscreen

import com.global.navigation.api.screens.Screen
import com.global.navigation.links.VideoLink

import kotlinx.serialization.Serializable

@Serializable
data class FullScreenVideoScreenKey(
    val link: VideoLink? = null,
    val nonce: Long = 0L
) : Screen {
    /**
     * Only a key that holds a link takes the new nonce; a key with a null link is returned
     * unchanged.
     */
    override fun withDeepLinkNonce(nonce: Long): Screen {
        return if(link != null) {
            this.copy(nonce = nonce)
        } else {
            this
        }
    }

    override val isBottomBarVisible: Boolean
        get() = false
    override val isPlaybarVisible: Boolean
        get() = false
}
