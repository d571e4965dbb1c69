/*
 * Rebuilds ComplianceOptions from a parcel by reading tagged fields up to the end position
 * returned by validateObjectHeader, then checking that position with ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        // Absent fields keep these defaults: 0 for the three ints and true for the flag.
        boolean flag = true;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header
            char fieldId = (char) header;
            // Field ids may come in any order, and a repeated id overwrites the earlier value; a
            // parcel holding only field 1 = 5 and field 4 = false yields ComplianceOptions(5, 0,
            // 0, false).
            if (fieldId == 1) {
                first = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                third = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ComplianceOptions(first, second, third, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Elements of the returned array start out null.
        return new ComplianceOptions[size];
    }
}
