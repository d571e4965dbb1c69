/*
 * Rebuilds an ItemDataList from a parcel by reading fields up to the end the header gives, keeping
 * field 1 as a typed ItemData list and skipping the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ItemDataList[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the header's low 16 bits as the field id, e.g. 0x00080001 gives 1;
            // without field 1 the list stays null.
            if (((char) readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList = ParcelReader.createTypedList(parcel, readInt, ItemData.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ItemDataList(arrayList);
    }
}
