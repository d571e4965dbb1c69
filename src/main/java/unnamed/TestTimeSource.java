/*
 * Long-based time source whose readings are whatever testScheduler.w() returns, interpreted in the
 * DurationUnit handed to the base class at construction.
 */
package unnamed;

import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;

public final class TestTimeSource extends AbstractLongTimeSource {
    public final kotlinx.coroutines.test.g testScheduler;

    public TestTimeSource(kotlinx.coroutines.test.g scheduler, DurationUnit durationUnit) {
        super(durationUnit);
        this.testScheduler = scheduler;
    }

    @Override // kotlin.time.AbstractLongTimeSource
    public final long a() {
        return this.testScheduler.w();
    }
}
