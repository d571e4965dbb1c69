/*
 * Extends c1 and implements zznn without adding members; the constructor only forwards its
 * argument.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznn;

public final class MeasurementBundleHelper extends com.google.android.gms.internal.measurement.c1 implements zznn {
    public MeasurementBundleHelper(com.google.android.gms.internal.measurement.e1 e12) {
        super(e12);
    }
}
