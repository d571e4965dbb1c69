/*
 * One-shot receiver: on any broadcast, it notifies every AppInstance in the shared map and then
 * unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public class ShutdownReceiver extends BroadcastReceiver {
    public final static AtomicReference registered;
    static {
        registered = new AtomicReference();
    }

    public final Context context;

    public ShutdownReceiver(final Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Iterates under AppInstance.LOCK, so other code holding that lock cannot change INSTANCES
        // during the loop.
        synchronized (AppInstance.LOCK) {
            for (final AppInstance instance : AppInstance.INSTANCES.values()) {
                instance.notifyReceived();
            }
        }
        // Uses the constructor context, not the one passed to onReceive, so the receiver must be
        // registered on that same context. Unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        this.context.unregisterReceiver((BroadcastReceiver)this);
    }
}
