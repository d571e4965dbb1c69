/*
 * Abstract BinderBase subclass implementing zzal, always constructing its base with 0.
 */
package unnamed;

import com.google.android.gms.cast.framework.zzal;

public abstract class CastListenerBase extends BinderBase implements zzal {
    public static final int DEFAULT_FLAGS = 0;

    protected CastListenerBase() {
        super(0);
    }
}
