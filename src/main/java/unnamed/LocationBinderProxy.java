/*
 * A binder proxy typed as zzz that passes the binder, the descriptor and the byte straight to
 * BinderProxy.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.location.zzz;

public final class LocationBinderProxy extends BinderProxy implements zzz {
    public LocationBinderProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
