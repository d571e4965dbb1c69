/*
 * Lazily builds a parameter object for the wrapped callable member. If the f.f metadata builder of
 * the member's B_2() is present, it returns a VALUE-kind CallableParameterRequest built from the
 * size of B_2().a() and the lazy value k. Otherwise it wraps B_2() in a CallableDescriptorHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;

public class InstanceParameterProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.k.c member;

    public InstanceParameterProvider(kotlin.reflect.jvm.internal.k.c cVar) {
        this.member = cVar;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.k.a_2 callable = this.member;
        KmValueParameterBuilder kmValueParameterBuilder = callable.B_2().f.f;
        if (kmValueParameterBuilder != null) {
            CallableParameterRequest cVar = new CallableParameterRequest(callable, kmValueParameterBuilder, callable.B_2().a().size(), KParameter.Kind.VALUE, (kotlin.reflect.jvm.internal.p) callable.B_2().k.getValue());
            return cVar;
        }
        CallableDescriptorHolder holder = new CallableDescriptorHolder(callable.B_2());
        return holder;
    }

}
