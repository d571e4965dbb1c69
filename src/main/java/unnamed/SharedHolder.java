/*
 * Keeps one mutable static AppContainer reference, open to all callers.
 */
package unnamed;

public abstract class SharedHolder {

    public static AppContainer instance;
}
