/*
 * Binder proxy for the Cast framework zzap interface: d() sends transaction 5 with the interface
 * descriptor and reads a strong binder back as an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.framework.zzap;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CastFrameworkProxy extends BinderProxy implements zzap {
    public CastFrameworkProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override // com.google.android.gms.cast.framework.zzap
    public final IObjectWrapper d() {
        Parcel parcel = transactAndRead(obtainWithDescriptor(), 5);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read out before the reply parcel is recycled, because a recycled parcel
        // must not be read.
        parcel.recycle();
        return wrapper;
    }
}
