/*
 * Client-side Binder proxy for the zzax interface. Each method obtains a parcel already holding
 * the interface descriptor, writes any arguments, and sends a transaction whose code selects the
 * remote method. l and d read a strong binder from the reply and wrap it as an IObjectWrapper. e3,
 * o3 and d3 send through transactOneWayByKind and read nothing back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.framework.zzax;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CastContextProxy extends BaseBinderProxy implements zzax {
    /**
     * iBinder, str and b are handed to BaseBinderProxy unchanged.
     */
    public CastContextProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override // com.google.android.gms.cast.framework.zzax
    public final IObjectWrapper l() {
        // Uses transaction code 7. The binder must be read before recycle(), because the reply
        // parcel cannot be used after it is returned to the pool.
        Parcel transactAndRead = transactAndRead(obtainWithDescriptor(), 7);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return wrapper;
    }

    @Override // com.google.android.gms.cast.framework.zzax
    public final IObjectWrapper d() {
        // Same steps as l, but with transaction code 1.
        Parcel transactAndRead = transactAndRead(obtainWithDescriptor(), 1);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return wrapper;
    }

    @Override // com.google.android.gms.cast.framework.zzax
    public final void e3(CastCallbackBinder callbacks) {
        Parcel obtainWithDescriptor = obtainWithDescriptor();
        // The callback goes out as a strong interface binder under code 3; o3 sends the same
        // payload under code 2.
        ParcelHelper.writeStrongInterface(obtainWithDescriptor, callbacks);
        transactOneWayByKind(obtainWithDescriptor, 3);
    }

    @Override // com.google.android.gms.cast.framework.zzax
    public final void d3(boolean z) {
        Parcel obtainWithDescriptor = obtainWithDescriptor();
        int initMarker = ParcelHelper.initMarker;
        // Two ints are written in this order: a leading 1, then the flag as 1 for true or 0 for
        // false. Code 6 carries this layout.
        obtainWithDescriptor.writeInt(1);
        obtainWithDescriptor.writeInt(z ? 1 : 0);
        transactOneWayByKind(obtainWithDescriptor, 6);
    }

    @Override // com.google.android.gms.cast.framework.zzax
    public final void o3(CastCallbackBinder callbacks) {
        Parcel obtainWithDescriptor = obtainWithDescriptor();
        ParcelHelper.writeStrongInterface(obtainWithDescriptor, callbacks);
        // Same payload as e3, but with code 2, so the two methods differ only by the transaction
        // code.
        transactOneWayByKind(obtainWithDescriptor, 2);
    }
}
