/*
 * Rebuilds a TitledPair from a parcel written as a framed object. Fields are read by id until the
 * end position taken from the header, and unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String second = null;
        int end = ParcelReader2.validateObjectHeader(parcel);
        String first = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Ids 1 and 2 fill
            // first and second, and an absent field leaves its value null.
            switch ((char) header) {
                case 1:
                    first = ParcelReader2.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelReader2.readString(parcel, header);
                    break;
                default:
                    ParcelReader2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new TitledPair(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TitledPair[size];
    }
}
