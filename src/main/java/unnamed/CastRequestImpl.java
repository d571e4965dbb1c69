/*
 * Declares a final subclass that also implements zzzj and passes its one constructor argument
 * straight to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzzj;

public final class CastRequestImpl extends com.google.android.gms.internal.cast.n2 implements zzzj {
    public CastRequestImpl(com.google.android.gms.internal.cast.p2 source) {
        super(source);
    }
}
