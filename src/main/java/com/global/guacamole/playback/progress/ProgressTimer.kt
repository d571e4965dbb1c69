package com.global.guacamole.playback.progress

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx3Observable
import io.reactivex.Observable
import io.reactivex.Scheduler

/** Emits the current epoch time in ms on every progress tick, for progress of what is playing. */
class ProgressTimer(
    private val intervalProvider: IntervalProvider,
    private val schedulers: SchedulerProvider
) {
    fun startProgressTimeMonitor(scheduler: Scheduler = schedulers.background.toRx2Scheduler()): Observable<Long> =
        intervalProvider.interval(scheduler).map { System.currentTimeMillis() }

    fun emitCurrentTime(): io.reactivex.rxjava3.core.Observable<Long> = startProgressTimeMonitor().toRx3Observable()
}
