/*
 * Flow collector that forwards each emitted value and its continuation to a suspending function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class LambdaFlowCollector implements FlowCollector {

    public final Function2 action;

    public LambdaFlowCollector(Function2<Object, ? super Continuation<? super Unit>, ? extends Object> function) {
        this.action = function;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.action.invoke(obj, continuation);
        // The suspension marker is returned as-is so the caller suspends; any other result is
        // discarded and Unit returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
