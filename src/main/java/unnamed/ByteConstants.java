/*
 * Holds two byte tag constants, 2 and 3, plus one shared companion instance.
 */
package unnamed;

public abstract class ByteConstants {

    public static final ByteConstantsCompanion Companion = new ByteConstantsCompanion(null);

    public static final byte TAG_TWO = 2;

    public static final byte TAG_THREE = 3;

}
