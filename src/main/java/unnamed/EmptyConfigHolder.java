/*
 * Holds the constant 0 and builds a ProbingHashMap with argument 0 during class initialization.
 */
package unnamed;

public abstract class EmptyConfigHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new ProbingHashMap(0);
    }
}
