/*
 * Singleton predicate over Kotlin reflection descriptors. The argument must be a
 * SimpleFunctionDescriptor, or the cast throws, and it passes only when isApplicable accepts it
 * and the descriptorUtil lookup, run with a DescriptorPredicate built from the same descriptor,
 * returns non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

public class DirectoryFilter implements Function1 {
    public static final DirectoryFilter INSTANCE = new DirectoryFilter();

    @Override
    public final Object invoke(Object p) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) p;
        SimpleFunctionDescriptor functionDescriptor = (SimpleFunctionDescriptor) descriptor;
        // && short-circuits, so the lookup runs only for applicable functions; the result is
        // returned as a boxed Boolean.
        return InlineClassParametersLoweringKt.isApplicable(functionDescriptor)
                && kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.b(functionDescriptor,
                        new DescriptorPredicate(functionDescriptor)) != null;
    }
}
