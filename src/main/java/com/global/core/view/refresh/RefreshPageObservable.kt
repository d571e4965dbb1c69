package com.global.core.view.refresh

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * App-wide "reload the page" signal: pages observe it, and account or entitlement changes trigger
 * it. Only emissions after subscribing are seen.
 */
object RefreshPageObservable {
    /** Gives the backend time to see the change that caused the refresh before pages reload. */
    private const val REFRESH_DELAY_MS = 1_000L

    private val refreshSubject = PublishSubject.create<Unit>()

    fun observe(): Observable<Unit> = refreshSubject.hide()

    fun triggerRefresh() {
        refreshSubject.onNext(Unit)
    }

    fun triggerRefreshWithDelay() {
        Completable.timer(REFRESH_DELAY_MS, TimeUnit.MILLISECONDS).subscribe { triggerRefresh() }
    }
}
