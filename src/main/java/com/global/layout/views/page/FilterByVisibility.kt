/*
 * Drops blocks whose visibility expression the evaluator rejects and returns the kept blocks as a
 * one-item source subscribed on the background scheduler.
 */
package com.global.layout.views.page

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class FilterByVisibility(
    private val schedulerProvider: SchedulerProvider,
    private val evaluator: ExpressionEvaluator,
) : Function<List<Block>, ObservableSource<List<Block>>> {
    /**
     * A block with a null visibility is always kept; others stay only when evaluate returns true.
     */
    override fun apply(list: List<Block>): ObservableSource<List<Block>> =
        Observable.just(list.filter { (it.visibility?.let(evaluator::evaluate) ?: true) })
            .subscribeOn(schedulerProvider.background)
}
