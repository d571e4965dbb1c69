/*
 * Implements zznn by passing the e1 delegate to the c1 superclass constructor, adding no members
 * of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznn;

public final class MeasurementServiceStub extends com.google.android.gms.internal.measurement.c1 implements zznn {
    public MeasurementServiceStub(com.google.android.gms.internal.measurement.e1 delegate) {
        super(delegate);
    }
}
