package com.global.playbar.data

import io.reactivex.rxjava3.core.Observable

/**
 * Playbar data of a stream whose show can be started again from its beginning (live restart).
 */
interface RestartablePlaybarData {
    /** Emits whether the show playing now can be restarted, again on every change. */
    fun canRestart(): Observable<Boolean>
}
