/*
 * Filters background-watcher state emissions by delegating to
 * PageViewModel.shouldRefreshOnForeground with the shared LongRef, which PageLoadedDoOnNext
 * updates from each fetched page.
 */
package com.global.layout.views.page

import com.global.core.IBackgroundWatcher
import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

internal class ForegroundPredicate(
    private val backgroundWatcher: IBackgroundWatcher,
    private val lastRefreshTime: Ref.LongRef,
) : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean =
        PageViewModel.shouldRefreshOnForeground(backgroundWatcher, lastRefreshTime, t)
}
