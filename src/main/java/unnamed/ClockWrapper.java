/*
 * Holds a required Clock alongside a mutable last timestamp that starts at 0.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ClockWrapper {
    public final Clock clock;
    public long lastTimestamp;

    public ClockWrapper(Clock clock) {
        // The clock is checked with checkNotNull before it is stored.
        Preconditions3.checkNotNull(clock);
        this.clock = clock;
    }
}
