/*
 * A stateless shared function that maps a callable member descriptor to its declared return type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class ReturnTypeExtractor implements Function1 {
    public static final ReturnTypeExtractor INSTANCE = new ReturnTypeExtractor();

    /**
     * A non-CallableMemberDescriptor argument throws ClassCastException. A null return type throws
     * NullPointerException at getClass, so the result is never null.
     */
    @Override
    public final Object invoke(Object o) {
        CallableDescriptor callableMemberDescriptor = (CallableMemberDescriptor) o;
        AbstractKotlinType result = callableMemberDescriptor.getReturnType();
        result.getClass();
        return result;
    }
}
