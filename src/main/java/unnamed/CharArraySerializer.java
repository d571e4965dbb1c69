/*
 * Serializes char arrays through the shared primitive-array serializer base, using CharSerializer
 * for elements. Decoding appends into a CharArrayBuilder, and encoding writes each char as an
 * indexed element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE;

    static {
        CharCompanion.INSTANCE.getClass();
        INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);
    }

    public CharArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        char[] cArr = (char[]) obj;
        cArr.getClass();
        return cArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        CharArrayBuilder charArrayBuilder = (CharArrayBuilder) obj;
        charArrayBuilder.getClass();
        // Elements land in decode order: the char goes to the builder's current position, not to
        // slot i, after Cursor2.advance runs on the builder.
        char h = compositeDecoder.h(descriptor, i);
        Cursor2.advance(charArrayBuilder);
        char[] cArr = charArrayBuilder.buffer;
        int index = charArrayBuilder.position;
        charArrayBuilder.position = index + 1;
        cArr[index] = h;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        cArr.getClass();
        return new CharArrayBuilder(cArr);
    }

    @Override
    public final Object builder() {
        return new char[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        compositeEncoder.getClass();
        cArr.getClass();
        // Only the first i chars are written, each with its index; i above the array length makes
        // the read throw ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeCharElement(descriptor, index, cArr[index]);
        }
    }
}
