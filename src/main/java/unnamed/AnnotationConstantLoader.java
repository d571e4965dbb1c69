/*
 * Loads compile-time constant values for deserialized Kotlin properties. The constructor passes
 * the storage manager to the base class and builds one ConstantValueDeserializer from the module
 * and the not-found class registry, and i reuses it for every property. h gives null for any
 * property, while i reads the property's constantValue extension and resolves it against the
 * expected type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader;

public final class AnnotationConstantLoader extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2 implements AnnotationAndConstantLoader {
    /**
     * Built once in the constructor and shared by every call to i.
     */
    public final ConstantValueDeserializer constantLoader;

    public AnnotationConstantLoader(ModuleDescriptor module, NotFoundClassRegistry notFoundClasses, StorageManagerHolder storageManager) {
        super(storageManager);
        this.constantLoader = new ConstantValueDeserializer(module, notFoundClasses);
    }

    @Override
    public final Object h(kotlin.reflect.jvm.internal.impl.serialization.deserialization.c container, ProtoBuf$Property proto, AbstractKotlinType expectedType) {
        return null;
    }

    @Override
    public final Object i(kotlin.reflect.jvm.internal.impl.serialization.deserialization.c container, ProtoBuf$Property proto, AbstractKotlinType expectedType) {
        ProtoBuf$Annotation.Argument.Value value = (ProtoBuf$Annotation.Argument.Value) ProtoExtensions.getExtensionOrNull(proto, ProtoExtensionKeys.constantValue);
        // A property with no constantValue extension yields null, not a constant.
        if (value == null) {
            return null;
        }
        return this.constantLoader.resolveValue(expectedType, value, container.a);
    }
}
