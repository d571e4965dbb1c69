package unnamed;

import kotlin.time.Clock;

/**
 * Declares no members. All Clock behaviour comes from the interface.
 */
public final class DefaultClock implements Clock {
}
