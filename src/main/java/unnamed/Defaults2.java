/*
 * Exposes one shared DefaultConfig built with null, and a flag set true.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultConfig DEFAULT = new DefaultConfig(null);
    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }
}
