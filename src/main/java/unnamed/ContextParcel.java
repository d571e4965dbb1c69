/*
 * Carries a name, a Context and five flags through a Parcel: the constructor rebuilds the Context
 * from a binder via ObjectWrapper, and writeToParcel emits the fields as numbered entries inside
 * one object header.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextParcel extends AbstractSafeParcel {
    public static final Parcelable.Creator<ContextParcel> CREATOR = new ConfigCreator();
    public final boolean cacheable;
    public final Context context;
    public final String name;
    public final boolean strict;
    public final boolean useCache;
    public final boolean useNetwork;
    public final boolean verbose;

    public ContextParcel(String name, boolean useCache, boolean useNetwork, IBinder iBinder, boolean verbose, boolean strict, boolean cacheable) {
        this.name = name;
        this.useCache = useCache;
        this.useNetwork = useNetwork;
        // The binder must wrap a Context; if it wraps anything else, the cast throws
        // ClassCastException.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.verbose = verbose;
        this.strict = strict;
        this.cacheable = cacheable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept so finishObjectHeader can close the header after every
        // field is written.
        int headerStart = ExceptionSuppressor.beginObjectHeader(parcel, 20293);
        ExceptionSuppressor.writeString(parcel, 1, this.name, false);
        // Each flag gets a header with its field id and a length of 4, then is written as the int
        // 1 or 0.
        ExceptionSuppressor.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.useCache ? 1 : 0);
        ExceptionSuppressor.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.useNetwork ? 1 : 0);
        ExceptionSuppressor.writeBinder(parcel, 4, new ObjectWrapper(this.context));
        ExceptionSuppressor.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.verbose ? 1 : 0);
        ExceptionSuppressor.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.strict ? 1 : 0);
        // Id 7 is not written here; cacheable travels under id 8.
        ExceptionSuppressor.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.cacheable ? 1 : 0);
        ExceptionSuppressor.finishObjectHeader(parcel, headerStart);
    }
}
