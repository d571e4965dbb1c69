/*
 * Visits function descriptors and wraps each one in a ReflectedFunction bound to the container
 * given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public class SubstitutingDescriptorFactory extends DescriptorVisitorBase {
    public final kotlin.reflect.jvm.internal.d container;

    public SubstitutingDescriptorFactory(kotlin.reflect.jvm.internal.d container) {
        super();
        // The getClass() call throws NullPointerException for a null container before it is
        // stored.
        container.getClass();
        this.container = container;
    }

    @Override
    public final Object visitFunctionDescriptor(FunctionDescriptor functionDescriptor, Object data) {
        ((Unit) data).getClass();
        return new ReflectedFunction(this.container, functionDescriptor, null, 4, null);
    }
}
