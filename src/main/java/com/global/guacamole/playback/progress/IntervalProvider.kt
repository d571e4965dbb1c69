package com.global.guacamole.playback.progress

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/** The ticks progress is updated on: one at once, then one a second. */
class IntervalProvider {
    fun interval(scheduler: Scheduler): Observable<Long> =
        Observable.interval(0L, TICK_MS, TimeUnit.MILLISECONDS, scheduler)

    private companion object {
        const val TICK_MS = 1000L
    }
}
