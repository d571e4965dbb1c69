package com.global.core.injection

import com.global.corecontracts.rx.rx3.SchedulerProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The RxJava 3 form of [SchedulersProvider.Impl]: the main thread, and io() for background work. */
class Rx3SchedulerProvider : SchedulerProvider {
    override val main: Scheduler
        get() = AndroidSchedulers.mainThread()

    override val background: Scheduler
        get() = Schedulers.io()
}
