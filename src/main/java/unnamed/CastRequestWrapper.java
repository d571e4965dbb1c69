/*
 * Adds the zzzj interface to an n2, passing the given p2 straight to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzzj;

public final class CastRequestWrapper extends com.google.android.gms.internal.cast.n2 implements zzzj {
    public CastRequestWrapper(com.google.android.gms.internal.cast.p2 base) {
        super(base);
    }
}
