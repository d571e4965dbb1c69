/*
 * Exposes the two RxJava schedulers used for threading; Impl answers each read with the Android
 * main-thread scheduler or the io scheduler for background work.
 */
package com.global.core.injection

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Object which can provide access to the system [Scheduler]s.
 */
interface SchedulersProvider {

    val main: Scheduler

    val background: Scheduler

    class Impl : SchedulersProvider {
        override val main: Scheduler
            get() = AndroidSchedulers.mainThread()

        override val background: Scheduler
            get() = Schedulers.io()
    }
}
