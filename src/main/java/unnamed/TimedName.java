/*
 * Pairs a name with the SystemClock.elapsedRealtime() value taken at construction. That clock
 * counts time since boot, including deep sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedName {
    public final String name;
    public final long startTime;

    public TimedName(com.google.android.gms.measurement.internal.d0 service, String name) {
        this.name = name;
        ((Clock3) service.e()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
