/*
 * A lifecycle task whose base is built with true. applyDataCollectionEnabled pushes the stored
 * flag to the measurement service held in the given holder.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcr;

import java.util.Objects;

public final class DataCollectionToggleTask extends ScionLifecycleTask {

    /**
     * Indicates if data collection should be enabled.
     */
    public final boolean enabled;

    public DataCollectionToggleTask(MeasurementHolder momContext, boolean enabled) {
        super(momContext, true);
        this.enabled = enabled;
        // Throws NullPointerException for a null holder, but only after the base constructor has
        // already received it.
        this.config = Objects.requireNonNull(momContext);
    }

    @Override
    public final void applyDataCollectionEnabled() {
        zzcr measurement = this.config.measurementService;
        Preconditions3.checkNotNull(measurement);
        measurement.setDataCollectionEnabled(enabled);
    }

    public final MeasurementHolder config;
}
