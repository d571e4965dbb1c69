/*
 * Client-side Binder proxy that sends requests to a remote service through the held IBinder. Each
 * of its two calls writes the same interface token, then a Bundle and a callback binder, and sends
 * the parcel as a one-way transaction with a different transaction code. Results come back only
 * through the callback binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy implements com.google.android.play.integrity.internal.n, IInterface {
    public final IBinder binder;

    public IntegrityServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // com.google.android.play.integrity.internal.n
    public final void I(Bundle bundle, com.google.android.play.core.integrity.c callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int flag = ParcelHelper.flag;
        // The 1 marks that a non-null Bundle follows, as the receiving side expects before it
        // reads the Bundle.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is needed. The finally block recycles the parcel even when transact throws.
            this.binder.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // com.google.android.play.integrity.internal.n
    public final void o2(Bundle bundle, TokenCallback tokenCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int flag = ParcelHelper.flag;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(tokenCallback);
        try {
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
