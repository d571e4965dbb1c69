/*
 * Fixes static constants at class load: a LayoutFlagsDefault instance, ENABLED set to true, and
 * byte modes 2, 3 and 4.
 */
package unnamed;

public abstract class LayoutFlags {
    public static final LayoutFlagsDefault DEFAULT = new LayoutFlagsDefault(null);
    public static final byte MODE_FOUR;
    public static final byte MODE_THREE;
    public static final byte MODE_TWO;
    public static final boolean ENABLED;

    static {
        ENABLED = true;
        MODE_TWO = 2;
        MODE_THREE = 3;
        MODE_FOUR = 4;
    }
}
