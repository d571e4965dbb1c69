/*
 * Passes each request to a wrapped supplier built around a MeasurementConfigLoader and returns its
 * result as zzrl. Callers share one static instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzrl;
import com.google.common.base.Supplier;

public final class MeasurementConfigSupplier implements Supplier {
    public static final MeasurementConfigSupplier instance = new MeasurementConfigSupplier();
    public final Supplier delegate = com.google.common.base.f.h(new MeasurementConfigLoader());

    @Override
    public final Object get() {
        // If the delegate yields any other type, the cast throws a ClassCastException.
        return (zzrl) this.delegate.get();
    }
}
