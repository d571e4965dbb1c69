/*
 * Rebuilds a ParcelRecord by reading tagged fields from a length-delimited object in the parcel,
 * then checks that reading stopped exactly at the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RsbParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // These defaults stay when a field is absent: both longs are -1 and both ints are 1.
        long firstLong = -1;
        long secondLong = -1;
        int firstInt = 1;
        int secondInt = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, since char is 16-bit; each reader
            // receives the full header.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstInt = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondInt = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 3) {
                firstLong = ParcelReader2.readLong(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader2.skipUnknownField(parcel, header);
            } else {
                secondLong = ParcelReader2.readLong(parcel, header);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new ParcelRecord(firstInt, secondInt, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
