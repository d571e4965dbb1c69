/*
 * When called, takes the service from the measurement host, calls C() on it, and returns e0
 * applied to the stored bundle and record. Kind 0, kind 1 and every other kind value run exactly
 * these same steps.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class EventCallable implements Callable {
    public final byte kind;
    public final UploadRecord record;
    public final Bundle bundle;
    public final MeasurementHost host;

    public EventCallable(MeasurementHost measurementHost, UploadRecord uploadRecord, Bundle bundle, byte kind) {
        this.kind = kind;
        record = uploadRecord;
        this.bundle = bundle;
        host = measurementHost;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default:
                // fall through
            case 0:
                // The service is read from the host when call runs, not at construction.
                com.google.android.gms.measurement.internal.d0 service = host.service;
                service.C();
                return service.e0(bundle, record);
            case 1:
                com.google.android.gms.measurement.internal.d0 service1 = host.service;
                service1.C();
                return service1.e0(bundle, record);
        }
    }
}
