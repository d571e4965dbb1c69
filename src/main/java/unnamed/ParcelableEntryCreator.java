/*
 * Rebuilds a ParcelableSnapshot from a parcel written as tagged fields up to a recorded end: field
 * 1 is a string, 2 a long and 3 an int. Unknown tags are skipped, a repeated tag keeps its last
 * value, and absent fields stay null, 0 and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readObjectEnd(parcel);
        long longField = 0;
        String stringField = null;
        int intField = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. The full header still
            // goes to each reader.
            switch ((char) readInt) {
                case 1:
                    stringField = ParcelReader2.readString(parcel, readInt);
                    break;
                case 2:
                    longField = ParcelReader2.readLong(parcel, readInt);
                    break;
                case 3:
                    intField = ParcelReader2.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader2.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader2.checkConsumed(parcel, end);
        return new ParcelableSnapshot(stringField, longField, intField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableSnapshot[i];
    }
}
