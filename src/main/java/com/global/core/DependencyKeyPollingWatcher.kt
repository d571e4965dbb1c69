package com.global.core

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Holds the latest state, off until set; repeated values are not re-emitted. */
class DependencyKeyPollingWatcher : IDependencyKeyPollingWatcher {
    private val state = BehaviorSubject.createDefault(false)

    override val watcherState: Observable<Boolean> = state.distinctUntilChanged()

    override fun setWatcherState(state: Boolean) {
        this.state.onNext(state)
    }
}
