package com.global.corecontracts.rx.rx3

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The schedulers the app subscribes and observes on, injectable so tests can swap them.
 */
interface SchedulerProvider {
    /** Where blocking and long work runs. */
    val background: Scheduler

    /** The Android main thread. */
    val main: Scheduler

    /** One shared worker thread, for work that must run in order. */
    val single: Scheduler
        get() = Schedulers.single()
}
