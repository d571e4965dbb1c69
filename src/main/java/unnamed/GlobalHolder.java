/*
 * A single static, mutable AppContainer slot, null until something assigns it.
 */
package unnamed;

public abstract class GlobalHolder {
    public static AppContainer instance;
}
