/*
 * Holds listeners in a copy-on-write list, so iteration sees a snapshot while listeners are added
 * or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
