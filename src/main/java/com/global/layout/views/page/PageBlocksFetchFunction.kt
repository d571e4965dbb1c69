/*
 * Rx function that reloads page blocks on each upstream emission, ignoring the emitted value. The
 * page URL comes from the shared offlineUrlRef. Loading and observing both happen on the
 * background scheduler.
 */
package com.global.layout.views.page

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.use_cases.GetOfflinePageUseCase
import com.global.layout.domain.use_cases.GetPageUseCase

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.Ref

internal class PageBlocksFetchFunction(
    private val getPageUseCase: GetPageUseCase,
    private val offlineUrlRef: Ref.ObjectRef<String>,
    private val schedulerProvider: SchedulerProvider,
    private val getOfflinePageUseCase: GetOfflinePageUseCase,
) : Function<Any, SingleSource<out PageBlocks>> {

    override fun apply(o: Any): SingleSource<out PageBlocks> {
        // Loads the page in the background, falling back to the offline page on error.
        val single = getPageUseCase(offlineUrlRef.element)
            .subscribeOn(schedulerProvider.background).observeOn(schedulerProvider.background)
        return PageViewModel.handleOfflinePages(single, getOfflinePageUseCase, offlineUrlRef)
    }
}
