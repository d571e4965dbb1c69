/*
 * Drives a Scarlet socket Lifecycle from the repository's Started/Stopped events, passing Started
 * to the registry while more starts than stops have been counted and Stopped otherwise; every
 * Lifecycle call is delegated to that registry.
 */
package com.global.brandhub.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import kotlin.math.max

class SocketLifecycle(
    socketLifecycleRepository: SocketLifecycleRepository,
    private val lifecycleRegistry: LifecycleRegistry
) : Lifecycle by lifecycleRegistry {

    /**
     * Example: Started, Started, Stopped gives counts 1, 2, 1, so the socket stays Started; scan
     * first emits its seed 0, so Stopped is pushed at subscription, and clamping at zero means a
     * surplus Stopped cannot make a later single Started count as zero.
     */
    init {
        // Counts started minus stopped states; the socket is started while the count is positive
        socketLifecycleRepository.observeState()
            .map {
                when (it) {
                    SocketLifecycleState.Started -> 1
                    SocketLifecycleState.Stopped -> -1
                }
            }
            .scan(0) { a, b -> max(a + b, 0) }
            .map { count ->
                if (count > 0) Lifecycle.State.Started
                else Lifecycle.State.Stopped.WithReason()
            }
            .subscribe(lifecycleRegistry)
    }

    /**
     * Returns this same instance.
     */
    fun combineWithApplicationForegroundLifecycle(): Lifecycle = this
}
