/*
 * Each instance creates its own Tracker and a BoundedPool constructed with 16.
 */
package unnamed;

public final class ResourceHolder {
    public final Tracker tracker = new Tracker();
    public final BoundedPool buffer = new BoundedPool(16);
}
