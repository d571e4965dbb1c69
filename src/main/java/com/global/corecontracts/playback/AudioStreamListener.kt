/*
 * Gives stream listeners start, stop and status callbacks. The open default implementation pushes
 * each status into a subject and clears its subscriptions on stop.
 */
package com.global.corecontracts.playback

import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface AudioStreamListener {
    fun start()
    fun stop()
    fun onStreamStatusChanged(status: StreamStatus)

    open class Impl : AudioStreamListener {
        val disposables = CompositeDisposable()
        // A BehaviorSubject replays its latest status to new subscribers. It is created empty, so
        // it emits nothing until the first status arrives.
        val streamStatusSubject: BehaviorSubject<StreamStatus> = BehaviorSubject.create()

        override fun start() {
        }


        // clear disposes the current subscriptions but keeps the container usable for later
        // additions.
        override fun stop() {
            disposables.clear()
        }

        override fun onStreamStatusChanged(status: StreamStatus) =
            streamStatusSubject.onNext(status)
    }
}
