/*
 * Supplies, when invoked, the reflective Type of one parameter of a callable, taken from its
 * caller's parameter types at the request's index. This happens only when the callable's container
 * is a kotlin.reflect.jvm.internal.f or the callable is top-level. Otherwise the message, name and
 * details go to throwIllegalArgumentFromBuilder, and null comes back only if that call returns.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public class ParameterTypeLookup implements Function0 {

    public final CallableParameterRequest request;

    public ParameterTypeLookup(CallableParameterRequest callableParameterRequest) {
        this.request = callableParameterRequest;
    }

    @Override
    public final Object invoke() {
        KCallable kCallable;
        CallableParameterRequest request = this.request;
        kCallable = request.callable;
        if ((kCallable.getContainer() instanceof kotlin.reflect.jvm.internal.f) || CallableChecks.isTopLevel(kCallable)) {
            // The index is not checked here, so it must lie within the caller's parameter list.
            return (Type) kCallable.getCaller().getParameterTypes().get(request.index);
        }
        LegacyKmsAeadAdapter.throwIllegalArgumentFromBuilder(new StringBuilder("Only constructors and top-level callables are supported for now: ").append(kCallable.getContainer()), kCallable.getName(), request.details);
        return null;
    }
}
