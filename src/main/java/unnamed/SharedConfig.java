/*
 * Static settings: a defaults factory built with null, debugging switched on, and schema version
 * 2.
 */
package unnamed;

public abstract class SharedConfig {
    public static final EmptyDefaultsFactory DEFAULTS = new EmptyDefaultsFactory(null);
    public static final boolean DEBUG_ENABLED;
    public static final byte SCHEMA_VERSION;

    static {
        DEBUG_ENABLED = true;
        SCHEMA_VERSION = 2;
    }
}
