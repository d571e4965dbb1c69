/*
 * Gives each holder its own ServiceStore, created in the constructor and never replaced.
 */
package unnamed;

public final class StoreHolder {
    public final ServiceStore store;

    public StoreHolder() {
        this.store = new ServiceStore();
    }
}
