/*
 * Function that takes a callable descriptor and returns the type of its value parameter at the
 * same index as the parameter stored at construction. It lets a parameter from one callable be
 * matched to the corresponding slot of another.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public class ParameterTypeResolver implements Function1 {
    public final ValueParameterDescriptor parameter;

    public ParameterTypeResolver(ValueParameterDescriptor parameter) {
        this.parameter = parameter;
    }

    @Override
    public final Object invoke(Object d) {
        CallableDescriptor descriptor = (CallableMemberDescriptor) d;
        // The index comes from the stored parameter; e.g. index 2 reads the argument's third value
        // parameter, and an argument with fewer parameters throws IndexOutOfBoundsException.
        AbstractKotlinType type = ((ValueParameterDescriptor) descriptor.getValueParameters().get(this.parameter.getIndex())).getType();
        // A null type throws NullPointerException instead of being returned.
        Objects.requireNonNull(type);
        return type;
    }
}
