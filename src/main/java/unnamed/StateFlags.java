/*
 * A mutable holder for a counter and two flags, which start at 0, false and false.
 */
package unnamed;

public final class StateFlags {
    public int count = 0;
    public boolean enabled = false;
    public boolean active = false;
}
