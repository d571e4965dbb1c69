/*
 * Holds a single int constant, zero, assigned in a static initializer block.
 */
package unnamed;

public abstract class Defaults6 {
    public static final int zero;

    static {
        zero = 0;
        ClassLoader classLoader = Defaults6.class.getClassLoader();
    }
}
