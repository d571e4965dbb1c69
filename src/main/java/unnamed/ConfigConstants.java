/*
 * Sets two constants once at class load: ENABLED is true and LEVEL is 2.
 */
package unnamed;

public abstract class ConfigConstants {
    public static final byte LEVEL;
    public static final boolean ENABLED;
    public static final ConstantsCompanion Companion = new ConstantsCompanion(null);

    static {
        ENABLED = true;
        LEVEL = (byte)2;
    }
}
