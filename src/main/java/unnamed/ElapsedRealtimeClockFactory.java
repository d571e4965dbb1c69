/*
 * Dagger factory whose get returns a new ElapsedRealtimeClock on every call.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ElapsedRealtimeClockFactory implements Factory {
    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
