/*
 * Subclass that passes the given message straight to its superclass constructor and adds the zznn
 * interface.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznn;

public final class MeasurementUploadBuilder extends com.google.android.gms.internal.measurement.c1 implements zznn {
    public MeasurementUploadBuilder(final com.google.android.gms.internal.measurement.e1 message) {
        super(message);
    }
}
