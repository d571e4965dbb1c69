/*
 * Supplies FakeVideoPlayer wherever a VideoPlayerProvider is needed, and builds test tags from a
 * prefix. rememberVideoPlayer ignores its testTag and params and keeps one player per call site
 * across recompositions.
 */
package com.global.videos.ui.player.fake

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.player.VideoPlayerParams
import com.global.videos.ui.player.VideoPlayerProvider

class FakeVideoPlayerProvider : VideoPlayerProvider {

    @Composable
    override fun rememberVideoPlayer(testTag: String, params: VideoPlayerParams): VideoPlayer =
        remember { FakeVideoPlayer() }

    companion object {

        fun playerTestTag(testTagPrefix: String): String =
            "${testTagPrefix}_PLAYER"


        /**
         * For example, prefix "DETAIL" gives "DETAIL_BUFFER".
         */
        fun bufferingTestTag(testTagPrefix: String): String =
            "${testTagPrefix}_BUFFER"

    }

}
