/*
 * Holds one process-wide AppContainer in a mutable static field, null until assigned.
 */
package unnamed;

public abstract class InstanceHolder {
    public static AppContainer instance = null;
}
