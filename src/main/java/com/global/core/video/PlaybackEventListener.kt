package com.global.core.video

/** Hears the states of a player that [ExoPlayerManager] runs. */
interface PlaybackEventListener {
    fun onBuffering()

    fun onReady()

    fun onPlaybackFinished()

    fun onError(exception: Exception)

    fun onIdle()
}
