/*
 * Turns an integer index into a type alias descriptor. The index is resolved to a class id through
 * the context's name resolver, and a non-local id is looked up in the module.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

public class TypeAliasResolver implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.d context;

    public TypeAliasResolver(kotlin.reflect.jvm.internal.impl.serialization.deserialization.d context) {

        this.context = context;
    }

    @Override
    public final Object invoke(Object id) {
        // The argument must be a Number; any other type fails here with a ClassCastException.
        int index = ((Number) id).intValue();
        DeserializerContext components = context.a;
        ClassId classId = NameResolverUtils.getClassId(components.nameResolver, index);
        TypeAliasDescriptor typeAliasDescriptor = null;
        // local classes are never resolved as type aliases
        if (!classId.isLocal) {
            ModuleDescriptor moduleDescriptor = components.components.moduleDescriptor;
            ClassifierDescriptor classifierDescriptor =
                    kotlin.reflect.jvm.internal.impl.descriptors.b.b(moduleDescriptor, classId);
            // A classifier that exists but is not a type alias, or no result at all, leaves the
            // return value null.
            if (classifierDescriptor instanceof TypeAliasDescriptor) {
                typeAliasDescriptor = (TypeAliasDescriptor) classifierDescriptor;
            }
        }
        return typeAliasDescriptor;
    }
}
