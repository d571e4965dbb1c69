/*
 * Binder stub for bundle callbacks. Transaction code 1 is decoded into a Bundle that is handed to
 * B, and any other code is reported as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.cast.internal.zzag;

public abstract class BundleCallbackStub extends ServiceBinderStub implements zzag {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback", (byte) 4);
    }

    @Override // unnamed.ServiceBinderStub
    public final boolean handleNoOp(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // The Bundle must be read before the status, in the order they were written, and the
        // parcel must then hold nothing more.
        Bundle bundle = (Bundle) ParcelHelper.createParcelable(data, Bundle.CREATOR);
        CallbackStatus status = (CallbackStatus) ParcelHelper.createParcelable(data, CallbackStatus.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        B(bundle);
        return true;
    }
}
