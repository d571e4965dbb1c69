/*
 * Lazily supplies serializer metadata for a plugin descriptor, with the variant choosing the
 * result: the generated serializer's child serializers, the descriptors of its type parameter
 * serializers, or a hash computed from the owner and its type parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerChildrenSupplier implements Function0 {
    public final byte variant;
    public final PluginDescriptor owner;
    public SerializerChildrenSupplier(PluginDescriptor owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        byte variant = this.variant;
        PluginDescriptor owner = this.owner;
        switch (variant) {
            case 0: {
                GeneratedSerializer generatedSerializer = owner.generatedSerializer;
                KSerializer[] serializers = generatedSerializer != null ? generatedSerializer.childSerializers() : null;
                // No generated serializer, or a null children array, gives the shared
                // EMPTY_SERIALIZERS array instead of null.
                return serializers != null ? serializers : ArrayIterators.EMPTY_SERIALIZERS;
            }
            case 1: {
                GeneratedSerializer generatedSerializer = owner.generatedSerializer;
                KSerializer[] serializers = generatedSerializer != null ? generatedSerializer.typeParametersSerializers() : null;
                ArrayList descriptors = null;
                // Descriptors are collected in serializer order; for example, two type parameter
                // serializers give a two-element list. With no serializers, null is passed to
                // toDescriptorArray.
                if (serializers != null) {
                    ArrayList list = new ArrayList(serializers.length);
                    for (KSerializer serializer : serializers) {
                        list.add(serializer.getDescriptor());
                    }
                    descriptors = list;
                }
                return SnapshotUtils.toDescriptorArray(descriptors);
            }
            default:
                // Any variant other than 0 and 1 computes the hash, reading the owner's
                // typeParameterDescriptors value at call time.
                return ArrayIterators.computeDescriptorHash(owner, (SerialDescriptor[]) owner.typeParameterDescriptors.getValue());
        }
    }
}
