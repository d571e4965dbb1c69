package com.global.videos.ui.block_view_player

import androidx.compose.runtime.Composable

/** Makes the player of a video block; the current one is read from videoPlayerProviderLocal. */
interface VideoPlayerProvider {
    @Composable
    fun rememberVideoPlayerForURL(url: String): BlockVideoPlayer
}
