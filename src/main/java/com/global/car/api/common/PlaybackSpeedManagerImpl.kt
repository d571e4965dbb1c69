/*
 * Keeps the speed in a BehaviorSubject, so each new listener first gets the latest speed.
 */
package com.global.car.api.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Starts at normal speed; repeated values are not emitted again.
 */
class PlaybackSpeedManagerImpl : PlaybackSpeedManager {

    private val playbackSpeedSubject = BehaviorSubject.createDefault(NORMAL_SPEED)

    /**
     * Every value is pushed, and repeats are filtered per listener. For example, 1.5 then 1.5
     * reaches each listener once.
     */
    override fun update(playbackSpeed: Float) = playbackSpeedSubject.onNext(playbackSpeed)

    override fun listenForChanges(): Observable<Float> = playbackSpeedSubject.distinctUntilChanged()

    private companion object {
        const val NORMAL_SPEED = 1f
    }
}
