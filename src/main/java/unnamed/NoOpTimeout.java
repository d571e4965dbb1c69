/*
 * A timeout that never fires. The setters store nothing and return this same instance, and
 * throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends AbstractTimeout {
    @Override // unnamed.AbstractTimeout
    public final AbstractTimeout deadlineNanoTime(long j) {
        return this;
    }

    @Override // unnamed.AbstractTimeout
    public final void throwIfReached() {
    }

    @Override // unnamed.AbstractTimeout
    public final AbstractTimeout timeout(long j, TimeUnit timeUnit) {
        // A null unit still fails here with NullPointerException.
        timeUnit.getClass();
        return this;
    }
}
