/*
 * Decodes LocalizationData by trying the V2 serializer first and, if that throws
 * SerializationException, retrying with the V1 serializer; only decoding is supported. The
 * descriptor is built once in the static block with PrimitiveKindString under the name
 * LocalizationData, and INSTANCE is the shared serializer.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.LocalizationData;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalizationDataSerializer implements KSerializer {
    public static final LocalizationDataSerializer INSTANCE = new LocalizationDataSerializer();
    public static final SerialDescriptorHolder descriptor;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        try {
            // Only SerializationException triggers the fallback. Any other exception from the V2
            // attempt propagates, and a failure in V1 is not caught.
            return (LocalizationData) decoder.D((DeserializationStrategy) LocalizationDataV2Serializer.Companion.serializer());
        } catch (SerializationException unused) {
            return (LocalizationData) decoder.D((DeserializationStrategy) LocalizationDataV1Serializer.Companion.serializer());
        }
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LocalizationData value = (LocalizationData) obj;
        // A null value throws NullPointerException, and any other value always throws
        // IllegalStateException, so encoding never produces output.
        value.getClass();
        throw new IllegalStateException("Serialization is not implemented as it is not (yet) needed.");
    }

    static {
        PrimitiveKindString primitiveKind = PrimitiveKindString.INSTANCE;
        descriptor = SerialDescriptors.buildDescriptor("LocalizationData", primitiveKind, new SerialDescriptor[0]);
    }
}
