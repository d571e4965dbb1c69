/*
 * Holds the socket lifecycle state in a BehaviorProcessor seeded with Stopped, so each subscriber
 * to observeState immediately receives the latest value and every updateState call is pushed to
 * all subscribers.
 */
package com.global.brandhub.lifecycle

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class SocketLifecycleRepository {
    //Because we use BehaviorProcessor there's always last known state (cached state)
    private val stateProcessor = BehaviorProcessor.createDefault<SocketLifecycleState>(SocketLifecycleState.Stopped)

    /**
     * Falls back to Stopped if the processor holds no value.
     */
    fun getState(): SocketLifecycleState = stateProcessor.value ?: SocketLifecycleState.Stopped

    fun observeState(): Flowable<SocketLifecycleState> = stateProcessor

    fun updateState(state: SocketLifecycleState) {
        stateProcessor.onNext(state)
    }

}
