/*
 * Holds one shared BroadcastLifecycleOwner, created when this class is first initialised.
 */
package unnamed;

public abstract class SharedInstances {
    public static final BroadcastLifecycleOwner INSTANCE = new BroadcastLifecycleOwner();
}
