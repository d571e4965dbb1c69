/*
 * Clock whose a() returns SystemClock.elapsedRealtime(): milliseconds since boot, including deep
 * sleep, unaffected by wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public class ElapsedRealtimeClock implements Clock {
    @Override // com.google.android.datatransport.runtime.time.Clock
    public final long a() {
        return SystemClock.elapsedRealtime();
    }
}
