/*
 * Maps each upstream PlaybarData to its brand id, or null, by collecting through
 * IsHDActiveCollector.
 */
package com.global.expanded.impl.ui

import com.global.collapsed.api.PlaybarData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsHDActiveMapFlow(val upstream: Flow<PlaybarData?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) { upstream.collect(IsHDActiveCollector<PlaybarData?>(collector)) }
}
