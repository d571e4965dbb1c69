/*
 * Client side of a Binder interface for the cast framework's zzav contract. Each method builds a
 * request Parcel with obtainParcel, and the transaction code passed with it picks the remote
 * method. Methods that return a value call transactAndRead, read one int, string or binder from
 * the reply and recycle it. Void methods write at most one int, go through transactOneWayByKind
 * and read no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.framework.zzav;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CastRemoteProxy extends BinderProxy implements zzav {
    /**
     * The binder, the descriptor and the extra byte are handed unchanged to BinderProxy.
     */
    public CastRemoteProxy(final IBinder binder, final String descriptor, final byte b) {
        super(binder, descriptor, b);
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final void G2(final int value) {
        final Parcel data = this.obtainParcel();
        data.writeInt(value);
        // Codes such as 13 here must match the numbering on the receiving side; a mismatched code
        // reaches a different remote method.
        this.transactOneWayByKind(data, 13);
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final int d() {
        final Parcel transactAndRead = this.transactAndRead(this.obtainParcel(), 17);
        final int int1 = transactAndRead.readInt();
        // The reply is recycled only after its value has been read, because reading a recycled
        // Parcel would see reused data.
        transactAndRead.recycle();
        return int1;
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final IObjectWrapper g() {
        final Parcel transactAndRead = this.transactAndRead(this.obtainParcel(), 1);
        // The reply holds a strong binder, which is turned back into an IObjectWrapper interface.
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return wrapper;
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final String i() {
        final Parcel transactAndRead = this.transactAndRead(this.obtainParcel(), 3);
        final String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final boolean j() {
        final Parcel transactAndRead = this.transactAndRead(this.obtainParcel(), 5);
        final int a = ParcelHelper.INIT_MARKER;
        // Any nonzero int decodes as true, so 1 and 2 both give true and only 0 gives false; j, k
        // and s all decode the same way.
        final boolean b = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return b;
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final boolean k() {
        final Parcel transactAndRead = this.transactAndRead(this.obtainParcel(), 6);
        final int a = ParcelHelper.INIT_MARKER;
        final boolean b = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return b;
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final int m() {
        final Parcel transactAndRead = this.transactAndRead(this.obtainParcel(), 18);
        final int int1 = transactAndRead.readInt();
        transactAndRead.recycle();
        return int1;
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final void r() {
        final Parcel data = this.obtainParcel();
        // Unlike G2, both r and w send a fixed int rather than a value from the caller.
        data.writeInt(2153);
        this.transactOneWayByKind(data, 15);
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final boolean s() {
        final Parcel transactAndRead = this.transactAndRead(this.obtainParcel(), 9);
        final int a = ParcelHelper.INIT_MARKER;
        final boolean b = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return b;
    }

    @Override // com.google.android.gms.cast.framework.zzav
    public final void w() {
        final Parcel data = this.obtainParcel();
        data.writeInt(2151);
        this.transactOneWayByKind(data, 12);
    }
}
