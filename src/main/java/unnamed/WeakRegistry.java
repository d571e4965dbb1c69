/*
 * Three weak-keyed maps; each drops an entry once its key is no longer strongly reachable, and
 * none is synchronized.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public final WeakHashMap primaryMap = new WeakHashMap();
    public final WeakHashMap secondaryMap = new WeakHashMap();
    public final WeakHashMap tertiaryMap = new WeakHashMap();
}
