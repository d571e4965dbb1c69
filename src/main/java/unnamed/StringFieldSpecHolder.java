/*
 * Holds one shared PairEncoder whose two arguments are both zzot.STRING.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzot;

public abstract class StringFieldSpecHolder {
    public static final PairEncoder stringSpec = new PairEncoder(zzot.STRING, zzot.STRING);
}
