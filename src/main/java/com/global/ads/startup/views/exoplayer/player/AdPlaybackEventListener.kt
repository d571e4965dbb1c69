package com.global.ads.startup.views.exoplayer.player

/** What the ad player reports to the screen that shows it. */
interface AdPlaybackEventListener {
    fun onPlaybackStarted()

    /** Both in whole seconds. */
    fun onProgress(currentTimeInSec: Int, durationInSec: Int)

    fun onError()

    fun onPlaybackFinished()
}
