/*
 * Meter that only holds the AggregatorHandler given at construction; a null handler is rejected
 * with NullPointerException.
 */
package unnamed;

import com.rudderstack.android.ruddermetricsreporterandroid.metrics.AggregatorHandler;
import com.rudderstack.android.ruddermetricsreporterandroid.metrics.Meter;

import java.util.Objects;

public final class AggregatorMeter implements Meter {
    public final AggregatorHandler handler;

    public AggregatorMeter(AggregatorHandler aggregatorHandler) {
        this.handler = Objects.requireNonNull(aggregatorHandler);
    }
}
