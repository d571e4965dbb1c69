/*
 * A base class whose tick() does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class Tickable {
    public void tick() {}
}
