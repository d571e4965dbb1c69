/*
 * Serializes byte arrays element by element through kotlinx.serialization's primitive-array
 * machinery, with ByteElementSerializer describing each element. Decoding appends into a
 * ByteArrayBuffer, and encoding writes bytes by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
   public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteElementSerializer.INSTANCE);

   @Override
   public final int collectionSize(Object array) {
      byte[] bytes = (byte[])array;
      return bytes.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      ByteArrayBuffer buffer = (ByteArrayBuffer)builder;
      byte value = decoder.decodeByteElement(descriptor, index);
      // Cursor2.advance is called on the buffer before the store. The store then uses size as the
      // next free slot and increments it, so two reads place bytes at indices 0 and 1.
      Cursor2.advance(buffer);
      buffer.bytes[buffer.size++] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      byte[] bytes = (byte[])array;
      return new ByteArrayBuffer(bytes);
   }

   @Override
   public final Object empty() {
      return new byte[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object content, int size) {
      byte[] bytes = (byte[])content;

      // Only indices below size are written, so size may be smaller than the array length, and a
      // size of 0 writes nothing.
      int index = 0;
      while(index<size){
         encoder.encodeByteElement(descriptor, index, bytes[index]);
         index++;
      }
   }

   public ByteArraySerializer(KSerializer serializer) {
      super(serializer);
   }
}
