/*
 * A client-side binder proxy for zzg. Each method builds a request parcel carrying the interface
 * descriptor and sends it through transactAndRead with a fixed transaction code. It reads one
 * value from the reply and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.framework.media.zzg;

import java.util.ArrayList;
import java.util.List;

public final class CastMediaProxy extends BinderProxy implements zzg {
    public CastMediaProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override // com.google.android.gms.cast.framework.media.zzg
    public final int[] a() {
        Parcel obtainWithDescriptor = obtainWithDescriptor();
        // Transaction code 4. The int array must be read out before the reply is recycled, because
        // a recycled parcel may be reused.
        Parcel transactAndRead = transactAndRead(obtainWithDescriptor, 4);
        int[] createIntArray = transactAndRead.createIntArray();
        transactAndRead.recycle();
        return createIntArray;
    }

    @Override // com.google.android.gms.cast.framework.media.zzg
    public final List g() {
        Parcel obtainWithDescriptor = obtainWithDescriptor();
        // Transaction code 3. The reply's elements are rebuilt with ParcelableTaggedValue.CREATOR
        // into a new ArrayList.
        Parcel transactAndRead = transactAndRead(obtainWithDescriptor, 3);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ParcelableTaggedValue.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }
}
