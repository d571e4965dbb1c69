/*
 * Lazily supplies a property's setter descriptor: invoke reads the descriptor from the property
 * holder and returns its setter, or, when there is none, builds a default setter for that
 * descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;

public class SetterDescriptorProvider implements Function0 {
    public final ReflectedProperty.PropertyContext $property;

    public SetterDescriptorProvider(ReflectedProperty.PropertyContext propertyContext) {
        this.$property = propertyContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PropertySetterDescriptor setter = $property.getPropertyHolder().getDescriptor().getSetter();
        return setter == null ? PropertyDescriptors.createDefaultSetter(TagValue.sharedHelper, $property.getPropertyHolder().getDescriptor()) : setter;
    }
}
