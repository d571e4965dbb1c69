/*
 * kotlinx.serialization serializer for float[] built on the collection base. Decoding wraps an
 * array in a growable FloatArrayBuffer and appends one float per readElement call. Encoding writes
 * the first size elements in order, and empty yields a zero-length array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FloatArraySerializer extends PrimitiveArrayCollectionSerializer {
    public static final FloatArraySerializer INSTANCE;

    static {
        StandardSerializers.serializerFor(FloatCompanion.INSTANCE);
        INSTANCE = new FloatArraySerializer(FloatElementSerializer.INSTANCE);
    }

    public FloatArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int collectionSize(Object $this$collectionSize) {
        return ((float[]) $this$collectionSize).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        FloatArrayBuffer arrayBuffer = (FloatArrayBuffer) builder;
        arrayBuffer.getClass();
        float read = decoder.decodeFloatElement(descriptor, index);
        // Capacity is ensured before the write; elements are appended at position, not at index,
        // so at position 3 the float goes to buffer[3] and position becomes 4.
        ArrayBufferBase.ensureCapacity(arrayBuffer);
        arrayBuffer.buffer[arrayBuffer.position++] = read;
    }

    @Override
    public final Object toBuilder(Object $this$toBuilder) {
        return new FloatArrayBuffer((float[]) $this$toBuilder);
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int size) {
        // A size larger than the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeFloatElement(descriptor, i, ((float[]) content)[i]);
        }
    }
}
