/*
 * A Flow that does nothing until collected. Each collect collects the source through a kotlinx
 * collector built from the downstream collector and transform.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow source;
    public final Function2 transform;

    public TransformingFlow(Flow source, Function2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new kotlinx.coroutines.flow.y0(flowCollector, this.transform), continuation);
        // The suspension marker is passed through so the coroutine can resume later; on direct
        // completion, Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
