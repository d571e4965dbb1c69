/*
 * Forwards the brand id from each PlaybarData value's stream identifier downstream, emitting null
 * if anything is missing.
 */
package com.global.expanded.impl.ui

import com.global.collapsed.api.PlaybarData
import kotlinx.coroutines.flow.FlowCollector

class IsHDActiveCollector<T>(val downstream: FlowCollector<Int?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        downstream.emit((value as PlaybarData?)?.streamIdentifier?.getBrandIdOrNull())
    }
}
