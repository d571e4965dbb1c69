/*
 * Parcelable holder for a byte array, a flag and a name. writeToParcel writes them as fields 1, 2
 * and 3 inside one object header, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends AbstractSafeParcel {

    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableDataCreator();
    public final String name;
    public final byte[] data;
    public final boolean enabled;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int c = 20293;
        int header = PaddingModifiers.beginObjectHeader(parcel, c);
        PaddingModifiers.writeByteArray(parcel, 1, data, false);
        // Field 2 gets a header declaring four bytes, then the flag is written as int 1 or 0.
        PaddingModifiers.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        PaddingModifiers.writeString(parcel, 3, name, false);
        // Closing needs the position that beginObjectHeader returned.
        PaddingModifiers.finishObjectHeader(parcel, header);
    }

    public ParcelableData(byte[] data, boolean enabled, String name) {
        this.data = data;
        this.enabled = enabled;
        this.name = name;
    }
}
