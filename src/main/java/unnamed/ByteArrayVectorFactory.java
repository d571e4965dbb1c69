/*
 * Builds IndexedByteArrayItem objects for the ByteArrayItemFactory base, handing each one the
 * bytes and the modified count it is given.
 */
package unnamed;

public final class ByteArrayVectorFactory extends ByteArrayItemFactory {
    public ByteArrayVectorFactory(byte[] data) {
        super(data);
    }

    @Override
    public final ByteArrayItem createItem(int mModifiedCount, byte[] b) {
        return new IndexedByteArrayItem(b, mModifiedCount);
    }
}
