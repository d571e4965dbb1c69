/*
 * Tests whether an IllegalStateException is a ForegroundServiceStartNotAllowedException and casts
 * it to that type. Check before casting, since the cast throws ClassCastException on any other
 * exception.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceExceptions {
    public static ForegroundServiceStartNotAllowedException asForegroundServiceStartNotAllowed(IllegalStateException e) {
        return (ForegroundServiceStartNotAllowedException)e;
    }

    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}
