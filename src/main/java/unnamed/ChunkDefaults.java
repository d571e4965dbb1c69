/*
 * Holds a DurationSpec made from a null argument, and a packed duration that DurationSpec.pack
 * builds from four zeros and true.
 */
package unnamed;

public abstract class ChunkDefaults {

    public static final DurationSpec defaultOptions;
    public static final long defaultDuration;

    static {
        DurationSpec options;
        options = new DurationSpec(null);
        defaultOptions = options;
        defaultDuration = DurationSpec.pack(0, 0, 0, 0, true);
    }
}
