/*
 * Tracks whether the whole app is in the foreground. It registers itself with the process
 * lifecycle when built and publishes start and stop as true and false on a relay. Subscribers get
 * the current state at once, then each change. onStop records when the app went to the background
 * before publishing false.
 */
package com.global.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.global.guacamole.utils.time.TimeProxy
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

/** Follows the whole app's lifecycle; must be built on the main thread. */
class BackgroundWatcher : IBackgroundWatcher, DefaultLifecycleObserver {

    private val lifecycle = ProcessLifecycleOwner.get().lifecycle

    /**
     * Seeded from the lifecycle's current state, so a watcher built while the app is already
     * started begins as true.
     */
    private val state = BehaviorRelay.createDefault(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))

    override val stateObservable: Observable<Boolean> = state.distinctUntilChanged()

    @Volatile
    override var lastBackgroundedMs: Long = 0L
        private set

    init {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        state.accept(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stored before false is published, so a subscriber reacting to false already sees the new
        // time.
        lastBackgroundedMs = TimeProxy.currentTimeMillis()
        state.accept(false)
    }
}
