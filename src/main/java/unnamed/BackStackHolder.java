/*
 * Holds one DequeList back stack, created with the holder and never reassigned.
 */
package unnamed;

public class BackStackHolder {
    public final DequeList backStack = new DequeList();
}
