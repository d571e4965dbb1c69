/*
 * Holds one shared DefaultsFactory built with a null argument.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultsFactory DEFAULT = new DefaultsFactory(null);
}
