/*
 * Adapts SortBlocksUseCase to a flatMap-style Function and subscribes the source it returns on the
 * background scheduler. The sort therefore runs off the thread that called apply.
 */
package com.global.layout.views.page

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class SortBlocksMapper(
    private val sortBlocksUseCase: SortBlocksUseCase,
    private val schedulerProvider: SchedulerProvider,
) : Function<List<Block>, ObservableSource<List<Block>>> {
    override fun apply(list: List<Block>) =
        sortBlocksUseCase(list).subscribeOn(schedulerProvider.background)
}
