/*
 * Holds constants: a debug switch that is on and a format version of 2.
 */
package unnamed;

public abstract class Flags {
    public static final FlagsCompanion Companion = new FlagsCompanion(null);
    public static final boolean DEBUG = true;
    public static final byte FORMAT_VERSION = 2;
}
