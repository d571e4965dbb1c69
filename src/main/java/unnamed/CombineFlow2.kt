/*
 * Implements Flow over an array of source flows paired with a two-argument transform, both
 * supplied once through the constructor and kept as read-only properties.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombineFlow2: Flow<Any?> {
    val flows: Array<Flow<*>>

    val transform: Function2<*, *, Any?>
    constructor( flows: Array<Flow<*>>, transform: Function2<*, *, Any?>) {
        this.flows = flows
        this.transform = transform
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Fails unconditionally.
        Intrinsics.h()
        throw NullPointerException()
    }
}
