/*
 * Holds a weakly keyed listener set and a factory that checks the listener, then the looper, for
 * null before building a PendingRequest.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ListenerRegistry2 {
  private final Set registeredListeners = Collections.newSetFromMap(new WeakHashMap());

  public static PendingRequest createListenerHolder(Looper looper, Object listener, String tag) {
    Preconditions3.checkNotNull(listener, "Listener must not be null");
    Preconditions3.checkNotNull(looper, "Looper must not be null");
    return new PendingRequest(looper, listener, tag);
  }

}
