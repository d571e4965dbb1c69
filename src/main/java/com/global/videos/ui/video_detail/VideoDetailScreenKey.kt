/*
 * Serializable key for the video detail screen. A deep link with a new nonce makes a key that is
 * not equal to the old one, unless the link is null.
 */
package com.global.videos.ui.video_detail

import com.global.navigation.api.screens.Screen
import com.global.navigation.links.VideoDetailLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal data class VideoDetailScreenKey(
    val link: VideoDetailLink? = null,
    val nonce: Long = 0L,
) : Screen {
    /**
     * Left out of serialization, so it keeps its default of true after restore.
     */
    @Transient
    override val isBottomBarVisible: Boolean = true

    override fun withDeepLinkNonce(nonce: Long): Screen {
        val link = link
        return if (link != null) copy(nonce = nonce) else this
    }
}
