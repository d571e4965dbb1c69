/*
 * Holds static constants assigned once at class load: an enabled switch, two byte flags and a
 * defaults object.
 */
package unnamed;

public abstract class FlagConstants {

    public static final boolean ENABLED;
    public static final byte FLAG_A;
    public static final byte FLAG_B;
    public static final Defaults4 DEFAULTS;

    static {
        DEFAULTS = new Defaults4(null);
        ENABLED = true;
        FLAG_A = 2;
        FLAG_B = 4;
    }
}
