package com.global.core

import io.reactivex.rxjava3.core.Observable

/** An on/off switch that the dependency key polling follows (e.g. "page has keys", "screen visible"). */
interface IDependencyKeyPollingWatcher {
    /** The current state first, then each change. */
    val watcherState: Observable<Boolean>

    fun setWatcherState(state: Boolean)
}
