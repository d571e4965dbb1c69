/*
 * A Parcelable pair of a boolean and an int, written inside a header-framed object with each field
 * under its own numbered header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBoolInt extends AbstractSafeParcel {
    public static final Parcelable.Creator<ParcelableBoolInt> CREATOR = new ParcelableBoolIntCreator();
    public final boolean flag;
    public final int value;

    public ParcelableBoolInt(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The boolean goes out as a 4-byte int, 1 or 0, under field id 2 and value under id 3;
        // finishObjectHeader closes the frame opened at headerStart.
        int headerStart = PaddingModifiers.beginObjectHeader(parcel, 20293);
        PaddingModifiers.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        PaddingModifiers.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.value);
        PaddingModifiers.finishObjectHeader(parcel, headerStart);
    }
}
