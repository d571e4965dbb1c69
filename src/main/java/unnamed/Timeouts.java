/*
 * Shared timeout constants, computed once at class load through PaddingModifiers.toDuration:
 * defaultTimeout from 5000 milliseconds and longTimeout from 10000 milliseconds. initialValue is
 * fixed at 0.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final int initialValue;
    public static final long defaultTimeout;
    public static final long longTimeout;

    static {
        initialValue = 0;
        DurationFactory companion = Durations.companion;
        DurationUnit unit = DurationUnit.MILLISECONDS;
        defaultTimeout = PaddingModifiers.toDuration(5000L, unit);
        longTimeout = PaddingModifiers.toDuration(10000L, unit);
    }
}
