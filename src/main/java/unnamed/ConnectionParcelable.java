/*
 * Carries a version number, a ConnectionResult and a further parcelable value across a Parcel.
 * writeToParcel lays them out as numbered fields 1 to 3 inside one object header, and CREATOR
 * supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionParcelable extends AbstractSafeParcel {
	public static final Parcelable.Creator<ConnectionParcelable> CREATOR =  new ConnectionParcelableCreator();
	
	public final int version;
   public final ConnectionResult payload;
   public final com.google.android.gms.common.internal.c connectionOptions;
   
   public ConnectionParcelable(int version, ConnectionResult payload, com.google.android.gms.common.internal.c connectionOptions) {
      this.version = version;
      this.payload = payload;
      this.connectionOptions = connectionOptions;
   }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is kept so finishObjectHeader can close this object once all
        // three fields are written.
        int start = PaddingModifiers.beginObjectHeader(parcel, 20293);
        PaddingModifiers.writeHeader(parcel, 1, 4); parcel.writeInt(version);
        PaddingModifiers.writeParcelable(parcel, 2, payload, flags);
        PaddingModifiers.writeParcelable(parcel, 3, connectionOptions, flags);
        PaddingModifiers.finishObjectHeader(parcel, start);
    }
}
