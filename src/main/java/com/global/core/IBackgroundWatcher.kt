package com.global.core

import io.reactivex.rxjava3.core.Observable

/** Tells whether the app is in the foreground, and when it last went to the background. */
interface IBackgroundWatcher {
    /** true while the app is in the foreground; the current state first, then each change. */
    val stateObservable: Observable<Boolean>

    /** When the app last went to the background, in epoch ms; 0 if it has not yet. */
    val lastBackgroundedMs: Long
}
