/*
 * Serializes a wrapped int array element by element as inline int values, reusing the
 * PrimitiveArraySerializer machinery with UIntSerializer as the element serializer. Decoding fills
 * an IntArrayBuilder one slot per element, and encoding walks the wrapped array from index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE;

    static {
        // Calling getClass on the companion throws if it is null, before the shared instance is
        // built.
        UInt.Companion.getClass();
        INSTANCE = new IntArraySerializer(UIntSerializer.INSTANCE);
    }

    @Override
    public final int size(Object obj) {
        return ((IntArrayWrapper) obj).values.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        // Each element is read through an inline decoder for index i of this descriptor and
        // decoded as a plain int.
        int value = compositeDecoder.decodeInlineElement(this.descriptor, i).decodeInt();
        IntArrayHelpers helpers = UInt.Companion;
        // advance runs before the store. The write then uses the old position and leaves position
        // one past it; for example, position 3 writes buffer[3] and becomes 4.
        Cursor2.advance(builder);
        int[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] values = ((IntArrayWrapper) obj).values;
        // The builder starts from the existing array, with null as its second argument.
        return new IntArrayBuilder(values, null);
    }

    @Override
    public final Object empty() {
        return new IntArrayWrapper(new int[0]);
    }

    @Override
    public final void writeElements(CompositeEncoder compositeEncoder, Object obj, int i) {
        int[] values = ((IntArrayWrapper) obj).values;
        compositeEncoder.getClass();
        // Only the first i values are written. An i larger than the array length would throw
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            Encoder encodeInline = compositeEncoder.encodeInlineElement(this.descriptor, index);
            int value = values[index];
            IntArrayHelpers helpers = UInt.Companion;
            encodeInline.encodeInt(value);
        }
    }

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
