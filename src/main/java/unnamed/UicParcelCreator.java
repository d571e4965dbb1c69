/*
 * Rebuilds a ParcelRecord from a parcel by reading tagged fields until the end position given by
 * the object header. For each of five known ids the last value seen is kept, and any other id is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UicParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        boolean flag = false;
        String text = null;
        // Defaults used when a field is absent: false, null, -1 for the long and 0 for both ints.
        long longValue = -1;
        int second = 0;
        int first = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the header as the field id, so a header of
            // 0x00050002 selects case 2.
            switch ((char) readInt) {
                case 1:
                    flag = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 2:
                    text = ParcelUtils.createString(parcel, readInt);
                    break;
                case 3:
                    first = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 4:
                    second = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 5:
                    longValue = ParcelUtils.readLong(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelRecord(flag, text, first, second, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
