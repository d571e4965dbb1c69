package com.global.playback.api

/**
 * The playback commands the media session takes from notifications, cars and other controllers.
 */
interface PlaybackActionsHandler {
    fun playLiveStream()
    fun skipFromNotification()
    fun rewind()
    fun fastForward()
    fun switchToLiveRestartMode(action: LiveRestartSwitcherAction)
    fun setPlaybackSpeed(playbackSpeed: Float)
}
