/*
 * Holds two zzot references, named first and second.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzot;

public final class MeasurementPair {
    public final zzot first;
    public final zzot second;

    public MeasurementPair(zzot first, Object firstValue, zzot second, Object secondValue) {
        this.first = first;
        this.second = second;
    }
}
