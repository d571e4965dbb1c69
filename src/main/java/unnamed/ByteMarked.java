/*
 * Subclass of ByteTypedBase that only passes its byte tag to the base constructor.
 */
package unnamed;

public final class ByteMarked extends ByteTypedBase {
    public ByteMarked(byte tag) {
        super(tag);
    }
}
