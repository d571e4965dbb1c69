/*
 * Serializer for UShortArray that writes and reads each element as an inline short under the
 * collection descriptor, relying on the base class for the collection framing. Decoding fills a
 * growable builder one element at a time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance that uses UShortSerializer as the element serializer.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(UShortSerializer.INSTANCE);

    public ShortArraySerializer(KSerializer kserializer) {
        super(kserializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        short[] content = ((UShortArray) obj).content;
        return content.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        UShortArrayBuilder builder = (UShortArrayBuilder) obj;
        short value = compositeDecoder.decodeInlineElement(this.descriptor, index).decodeShort();
        UShortCompanion companion = UShortValue.Companion;
        // Capacity is ensured first so the write at position cannot overrun. Position then moves
        // one past the written slot, for example from 3 to 4.
        PrimitiveArrayBuilder.ensureCapacity(builder);
        short[] content = builder.content;
        int position = builder.position;
        builder.position = position + 1;
        content[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] content = ((UShortArray) obj).content;
        return new UShortArrayBuilder(content, null);
    }

    @Override
    public final Object empty() {
        short[] content = new short[0];
        return new UShortArray(content);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        short[] content = ((UShortArray) obj).content;
        // Only the first size elements are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            Encoder elementEncoder = encoder.encodeInlineElement(this.descriptor, index);
            short value = content[index];
            UShortCompanion companion = UShortValue.Companion;
            elementEncoder.encodeShort(value);
        }
    }
}
