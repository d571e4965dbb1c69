/*
 * Maps the repository's started flag to Scarlet states and pushes them into the registry this
 * class delegates to.
 */
package com.global.videos.platform

import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry

/** The brand hub socket's lifecycle: started while the repository has anyone needing the socket. */
class SocketLifecycle(
    socketLifecycleRepository: ISocketLifecycleRepository,
    private val lifecycleRegistry: LifecycleRegistry
) : Lifecycle by lifecycleRegistry {

    /**
     * Runs at construction; the cast throws ClassCastException if the bound repository is another
     * ISocketLifecycleRepository.
     */
    init {
        (socketLifecycleRepository as SocketLifecycleRepository).observeIsStarted()
            .map { started -> if (started) Lifecycle.State.Started else Lifecycle.State.Stopped.WithReason() }
            .subscribe(lifecycleRegistry)
    }

    fun combineWithApplicationForegroundLifecycle(): Lifecycle = this
}
