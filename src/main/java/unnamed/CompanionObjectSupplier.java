/*
 * Looks up the companion object of a deserialized Kotlin class when invoked. It reads the
 * companion's name index from the class's protobuf metadata, resolves it to a Name, then looks
 * that name up as a classifier in the class's scope. It returns the class descriptor found, or
 * null when the metadata names no companion or when the lookup yields something that is not a
 * class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class CompanionObjectSupplier implements Function0 {
    public final DeserializedClassDescriptor classDescriptor;

    public CompanionObjectSupplier(DeserializedClassDescriptor deserializedClassDescriptor) {
        this.classDescriptor = deserializedClassDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = DeserializedClassDescriptor.y;
        DeserializedClassDescriptor deserializedClassDescriptor = this.classDescriptor;
        ProtoBuf$Class protoBuf$Class = deserializedClassDescriptor.f;
        ClassDescriptor companion = null;
        if (protoBuf$Class.hasCompanionObjectName()) {
            Name name2 = NameResolverUtil.getName(deserializedClassDescriptor.m.b, protoBuf$Class.getCompanionObjectName());
            // The lookup is tagged as coming from deserialization; a null result or a non-class
            // classifier leaves companion as null.
            ClassifierDescriptor classifierDescriptorE = deserializedClassDescriptor.E0().e(name2, NoLookupLocation.FROM_DESERIALIZATION);
            if (classifierDescriptorE instanceof ClassDescriptor) {
                companion = (ClassDescriptor) classifierDescriptorE;
            }
        }
        return companion;
    }
}
