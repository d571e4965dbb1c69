/*
 * Runs one call on the measurement service held by holder, chosen by type. Type 0 clears a
 * conditional user property using a Bundle payload. Type 1 fetches conditional user properties
 * into a callback payload. Any other value sets the current screen from a ScionActivityInfo
 * together with the inherited timestamp; the second constructor always sets 2. On failure only
 * type 1 reacts, giving its callback a null result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcr;

import java.util.Objects;

public final class MeasurementActionTask extends ScionLifecycleTask {
    /**
     * The payload must match the type, Bundle for 0, ConditionalUserPropertiesCallback for 1,
     * ScionActivityInfo otherwise, or the casts in execute and onFailure throw ClassCastException.
     */
    public final byte type;
    public final String origin;
    public final String name;
    public final Object payload;
    public final MeasurementHolder holder;

    public MeasurementActionTask(MeasurementHolder measurementHolder, String origin, String name, Object payload, byte b) {
        super(measurementHolder, true);
        this.type = b;
        this.origin = origin;
        this.name = name;
        this.payload = payload;
        this.holder = measurementHolder;
    }

    public MeasurementActionTask(MeasurementHolder measurementHolder, ScionActivityInfo scionActivityInfo, String origin, String name) {
        super(measurementHolder, true);
        this.type = (byte) 2;
        this.payload = scionActivityInfo;
        this.origin = origin;
        this.name = name;
        // Only this constructor null-checks the holder; the byte-typed one stores it as given.
        Objects.requireNonNull(measurementHolder);
        this.holder = measurementHolder;
    }

    @Override // unnamed.ScionLifecycleTask
    public final void execute() {
        switch (this.type) {
            case 0: {
                // Each branch reads the service from the holder when the task runs, not at
                // construction, and checks it before calling.
                zzcr service = this.holder.measurementService;
                Preconditions3.checkNotNull(service);
                service.clearConditionalUserProperty(this.origin, this.name, (Bundle) this.payload);
                return;
            }
            case 1: {
                zzcr service = this.holder.measurementService;
                Preconditions3.checkNotNull(service);
                service.getConditionalUserProperties(this.origin, this.name, (ConditionalUserPropertiesCallback) this.payload);
                return;
            }
            default: {
                zzcr service = this.holder.measurementService;
                Preconditions3.checkNotNull(service);
                // The ScionActivityInfo comes first here, unlike the origin-first order of the
                // other two calls.
                service.setCurrentScreenByScionActivityInfo((ScionActivityInfo) this.payload, this.origin, this.name, this.timestamp);
                return;
            }
        }
    }

    @Override // unnamed.ScionLifecycleTask
    public void onFailure() {
        switch (this.type) {
            case 1:
                ((ConditionalUserPropertiesCallback) this.payload).onResult(null);
                return;
            default:
                return;
        }
    }
}
