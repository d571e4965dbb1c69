/*
 * A Flow that emits its one stored value to each collector and then returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SingleValueFlow implements Flow {
    public final Object value;

    public SingleValueFlow(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object emit = flowCollector.emit(this.value, continuation);
        // COROUTINE_SUSPENDED is passed back so that the caller suspends; any other emit result
        // becomes Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
