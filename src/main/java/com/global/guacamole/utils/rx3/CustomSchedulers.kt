package com.global.guacamole.utils.rx3

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Schedulers the app's timers use. */
object CustomSchedulers {
    /** The scheduler for intervals, timers and delays. */
    @JvmStatic
    fun delay(): Scheduler = Schedulers.computation()
}
