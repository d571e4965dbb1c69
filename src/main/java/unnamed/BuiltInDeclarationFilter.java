/*
 * Kotlin predicate over callable member descriptors that answers true only for members whose value
 * from e() is Kind.DECLARATION and whose containing class name, worked out by
 * DescriptorNames.nameOf, is a key of ClassMappings.mappedNames. Any other kind yields false
 * without looking at the container.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public class BuiltInDeclarationFilter implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInDeclarationFilter(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public final Object invoke(Object obj) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        KProperty[] properties = JvmBuiltInsCustomizer.h_2;
        boolean result;
        // Matches declarations whose containing class name is present in the mappings
        if (descriptor.e() == CallableMemberDescriptor.Kind.DECLARATION) {
            DeclarationDescriptor container = descriptor.d_4();
            // The container is cast to ClassDescriptor without a check, so any other kind of
            // container throws ClassCastException.
            ClassDescriptor classDescriptor = (ClassDescriptor) container;
            String tag = ClassMappings.tag;
            QualifiedName name = DescriptorNames.nameOf(classDescriptor);
            result = ClassMappings.mappedNames.containsKey(name);
        } else {
            result = false;
        }
        return result;
    }
}
