/*
 * Clears the shared BooleanRef on every pull-to-refresh emission; the pipeline passes its
 * screen-analytics-sent flag here.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class PullToRefreshConsumer(
    private val refreshing: Ref.BooleanRef,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        refreshing.element = false
    }
}
