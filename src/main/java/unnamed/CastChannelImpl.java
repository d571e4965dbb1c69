/*
 * Subclass that passes its constructor argument straight to its superclass and adds no behavior of
 * its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzzj;

public final class CastChannelImpl extends com.google.android.gms.internal.cast.n2 implements zzzj {
    public CastChannelImpl(com.google.android.gms.internal.cast.p2 p2Var) {
        super(p2Var);
    }
}
