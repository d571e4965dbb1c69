package com.global.corecontracts.ads

import com.global.guacamole.playback.PlaybackItem
import io.reactivex.rxjava3.core.Single

/** Adds what in-stream ads need (consent, listener and device details) to stream URLs before playback. */
interface InAudioStreamAdsCoordinator {
    /** Sets up the ad framework; the app calls it once at start, on the main thread. */
    fun init()

    fun decorateUrl(url: String): Single<String>

    fun decoratePlaybackItems(items: List<PlaybackItem>): Single<List<PlaybackItem>>
}
