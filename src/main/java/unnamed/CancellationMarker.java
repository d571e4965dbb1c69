/*
 * Wraps a cancellation cause and keeps two shared static instances, each with a null cause. Both
 * are created once when the class loads, unless DebugFlags.noCancellationCache is set, in which
 * case both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public static CancellationMarker stacklessCancellation;
    public static CancellationMarker defaultCancellation;
    public final Throwable cause;

    public CancellationMarker(CancellationException cancellationException) {
        this.cause = cancellationException;
    }

    static {
        if (DebugFlags.noCancellationCache) {
            defaultCancellation = null;
            stacklessCancellation = null;
        } else {
            defaultCancellation = new CancellationMarker(null);
            stacklessCancellation = new CancellationMarker(null);
        }
    }
}
