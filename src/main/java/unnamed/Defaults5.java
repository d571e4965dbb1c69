/*
 * Holds one shared DefaultsConfig built with a null argument, plus two constants fixed at class
 * load.
 */
package unnamed;

public abstract class Defaults5 {
    public static final DefaultsConfig INSTANCE = new DefaultsConfig(null);
    public static final boolean ENABLED;
    public static final byte LEVEL;

    static {
        ENABLED = true;
        LEVEL = 2;
    }
}
