/*
 * Immutable holder of two zzir values and an extra object; the constructor's second argument is
 * accepted but not stored.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzir;

public final class DualSlotRecord {
    public final zzir first;
    public final zzir second;
    public final Object extra;

    public DualSlotRecord(final zzir first, final Object o, final zzir second, final Object extra) {
        this.first = first;
        this.second = second;
        this.extra = extra;
    }
}
