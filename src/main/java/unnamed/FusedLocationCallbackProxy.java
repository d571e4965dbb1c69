/*
 * Exposes a BinderProxy as zzw; the constructor only forwards its three arguments.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.location.zzw;

public final class FusedLocationCallbackProxy extends BinderProxy implements zzw {
    public FusedLocationCallbackProxy(IBinder iBinder, String str, byte flag) {
        super(iBinder, str, flag);
    }
}
