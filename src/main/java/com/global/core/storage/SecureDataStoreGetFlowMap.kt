/*
 * Re-exposes an untyped flow as Flow<T?>, forwarding each upstream value in order.
 */
package com.global.core.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecureDataStoreGetFlowMap<T>(
    private val flow: Flow<Any?>,
    key: String,
    store: SecureDataStore
) : Flow<T?> {

    /**
     * T is erased at runtime, so this cast checks nothing; a wrong type fails where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T?>) =
        flow.collect { collector.emit(it as? T) }
}
