package com.global.videos.ui

/** A screen that can give its whole window to a video player, hiding its bars while it does. */
interface IFullScreenVideoPlayer {
    fun setFullScreenMode(isEnabled: Boolean)
}
