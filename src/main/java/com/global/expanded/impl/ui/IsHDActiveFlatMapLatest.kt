/*
 * Streams HD-active flags for a brand id into the collector, shaped as a (collector, value) flow
 * transform lambda.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow

internal class IsHDActiveFlatMapLatest(
    private val model: ExpandedPlaybarViewModel
): suspend (FlowCollector<Boolean>, Int?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Boolean>, brandId: Int?) {
        collector.emitAll(
            if (brandId != null) {
                model.stream.isHDActive(brandId).asFlow()
            } else {
                // Null brand id: a single false, no lookup.
                flowOf(false)
            }
        )
    }
}
