package unnamed;

/**
 * Always holds 0. Loading this class initializes MemoryConstants2 first.
 */
public abstract class SharedConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes MemoryConstants2 initialize first.
        int i = MemoryConstants2.defaultFlags;
    }
}
