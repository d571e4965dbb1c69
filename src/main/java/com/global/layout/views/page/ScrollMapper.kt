/*
 * Wraps each Int into a RefreshAction.Scroll carrying that same value.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.functions.Function

internal object ScrollMapper : Function<Int, RefreshAction.Scroll> {
    override fun apply(integer: Int): RefreshAction.Scroll = RefreshAction.Scroll(integer)
}
