/*
 * Passes the given p2 instance to the n2 superclass and also implements zzzj.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzzj;

public final class CastMessageWrapper extends com.google.android.gms.internal.cast.n2 implements zzzj {
    public CastMessageWrapper(com.google.android.gms.internal.cast.p2 instance) {
        super(instance);
    }
}
