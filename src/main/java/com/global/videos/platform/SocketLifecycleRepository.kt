package com.global.videos.platform

import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Counts who needs the brand hub socket: each start() adds one, each stop() takes one away, never
 * below zero. The socket is wanted while the count is positive.
 */
class SocketLifecycleRepository : ISocketLifecycleRepository {
    private val users = BehaviorProcessor.createDefault(0)

    @Synchronized
    override fun start() {
        users.onNext((users.value ?: 0) + 1)
    }

    @Synchronized
    override fun stop() {
        users.onNext(maxOf((users.value ?: 0) - 1, 0))
    }

    /** The current answer first, then each change. */
    fun observeIsStarted(): Flowable<Boolean> = users.map { it > 0 }.distinctUntilChanged()
}
