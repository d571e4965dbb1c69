package com.global.car.api.common

import io.reactivex.rxjava3.core.Observable

/**
 * Shares the playback speed between the player and the screens that show it.
 */
interface PlaybackSpeedManager {
    fun update(playbackSpeed: Float)

    /**
     * Emits the current speed at once, then every change.
     */
    fun listenForChanges(): Observable<Float>
}
