/*
 * Exposes one shared DefaultHolder2Companion built with a null argument.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final DefaultHolder2Companion DEFAULT = new DefaultHolder2Companion(null);
}
