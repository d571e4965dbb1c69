/*
 * Holds process-wide static state: a started flag set to false and an empty pending callback
 * reference, both created once when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ProcessLifecycleGate {
    public static final AtomicBoolean started;
    public static final AtomicReference pendingCallback;

    static {
        new DefaultLifecycleGate();
        started = new AtomicBoolean(false);
        pendingCallback = new AtomicReference<>();
    }

    public abstract void onStart();
}
