/*
 * Parcelable.Creator that rebuilds an LpRecord by reading a headered object field by field. Field
 * 1 is read as the int code and field 2 as a nested LpPayload, and any other field is skipped. The
 * reader then checks that it stopped exactly at the header's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LpRecordParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Missing fields keep these defaults, so an empty object gives code 0 and a null payload.
        int code = 0;
        LpPayload lpPayload = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header as the field id; the full
            // int is still passed to the reader.
            char c = (char) readInt;
            if (c == 1) {
                code = ParcelReader2.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelReader2.skipUnknownField(parcel, readInt);
            } else {
                lpPayload = (LpPayload) ParcelReader2.createParcelable(parcel, readInt, LpPayload.CREATOR);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new LpRecord(code, lpPayload);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length.
        return new LpRecord[i];
    }
}
