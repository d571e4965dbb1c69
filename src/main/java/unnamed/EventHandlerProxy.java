/*
 * A binder proxy for the interface descriptor given to the super constructor. G marshals its
 * arguments into a parcel and sends it with transaction code 1 through transactOneWayByKind. g
 * sends code 2 through transactReply and reads one int from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzda;

public final class EventHandlerProxy extends BinderProxy implements zzda {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 5);
    }

    @Override
    public final void G(String firstString, String secondString, Bundle bundle, long longValue) {
        Parcel obtainWithDescriptor = obtainWithDescriptor();
        // The write order (string, string, bundle, long) must match the order in which the
        // receiving side reads the parcel.
        obtainWithDescriptor.writeString(firstString);
        obtainWithDescriptor.writeString(secondString);
        ParcelHelper.writeParcelable(obtainWithDescriptor, bundle);
        obtainWithDescriptor.writeLong(longValue);
        transactOneWayByKind(obtainWithDescriptor, 1);
    }

    @Override
    public final int g() throws RemoteException {
        Parcel transactReply = transactReply(obtainWithDescriptor(), 2);
        int readInt = transactReply.readInt();
        // The reply parcel is recycled once the int has been read, so it must not be used
        // afterwards.
        transactReply.recycle();
        return readInt;
    }
}
