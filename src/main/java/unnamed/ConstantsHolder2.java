/*
 * Holds two shared constants: the byte 2 and a Placeholder built from null.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final byte BYTE_VALUE = 2;
    public static final Placeholder defaults = new Placeholder(null);
}
