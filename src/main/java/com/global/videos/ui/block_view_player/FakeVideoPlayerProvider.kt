package com.global.videos.ui.block_view_player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Provides a [FakeBlockVideoPlayer], which displays its player state instead of playing video
 */
internal class FakeVideoPlayerProvider : VideoPlayerProvider {

    companion object {
        /**
         * For prefix "hero" this gives "hero_PLAYER"; tests must use the prefix passed to
         * VideoView.
         */
        fun playerTestTag(testTagPrefix: String) = "${testTagPrefix}_PLAYER"
        fun bufferingTestTag(testTagPrefix: String) = "${testTagPrefix}_BUFFER"
    }

    @Composable
    override fun rememberVideoPlayerForURL(url: String): BlockVideoPlayer {
        // remember has no keys, so url is unused and one player survives recompositions.
        return remember {
            FakeBlockVideoPlayer()
        }
    }
}
