package unnamed;

import kotlin.time.Clock;
import kotlin.time.Instant;

/**
 * Declares only now(), which delegates to the system clock.
 */
public final class DefaultClock implements Clock {
    @Override
    public Instant now() {
        return Clock.System.INSTANCE.now();
    }
}
