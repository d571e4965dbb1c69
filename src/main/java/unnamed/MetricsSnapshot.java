/*
 * An immutable copy of a MetricsSource's timestamp, voltage and battery temperature, taken at
 * construction so that later changes to the source do not show here.
 */
package unnamed;

import java.util.Objects;

public final class MetricsSnapshot {
    public final long timeStamp;
    public final float voltage;
    public final long batteryTemperature;

    public MetricsSnapshot(MetricsSource metricsSource) {
        this.timeStamp = metricsSource.timeStamp;
        this.voltage = metricsSource.voltage;
        this.batteryTemperature = metricsSource.batteryTemperature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricsSnapshot)) {
            return false;
        }
        MetricsSnapshot metricsSnapshot = (MetricsSnapshot) obj;
        // voltage is compared with float ==, so two distinct snapshots holding NaN voltage are
        // never equal.
        return this.timeStamp == metricsSnapshot.timeStamp && this.voltage == metricsSnapshot.voltage && this.batteryTemperature == metricsSnapshot.batteryTemperature;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(Long.valueOf(this.timeStamp), Float.valueOf(this.voltage), Long.valueOf(this.batteryTemperature));
    }
}
