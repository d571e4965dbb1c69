/*
 * A kotlinx serializer for UIntBox values, using one shared descriptor built at class load, named
 * "kotlin.UInt" over IntValueSerializer. Decoding reads an int through decoder.q(descriptor).k()
 * and boxes it; encoding unboxes the value and writes it through encoder.l(descriptor).A.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer instance = new UIntSerializer();
    public static final InlineDescriptor descriptor;

    static {
        SerializerLookup.serializerFor(IntCompanion.INSTANCE);
        descriptor = InlineDescriptors.create("kotlin.UInt", IntValueSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int value = decoder.q(descriptor).k();
        return new UIntBox(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a UIntBox fails the cast here.
        int value = ((UIntBox) obj).value;
        encoder.l(descriptor).A(value);
    }
}
