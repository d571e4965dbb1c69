/*
 * Wraps a Flow so that each collection runs through a collector built from a counter, the limit
 * and the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CountLimitedFlow<T>(val upstream: Flow<T>, val limit: Int) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A new counter is created per collect call, so separate collections never share a count.
        val count = Ref.IntRef()
        upstream.collect(kotlinx.coroutines.flow.a0(count, limit, collector))
    }
}
