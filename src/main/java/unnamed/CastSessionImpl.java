/*
 * Cast session type that passes its constructor argument to n2 and adds the zzzj interface.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzzj;

public final class CastSessionImpl extends com.google.android.gms.internal.cast.n2 implements zzzj {
    public CastSessionImpl(com.google.android.gms.internal.cast.p2 p) {
        super(p);
    }
}
