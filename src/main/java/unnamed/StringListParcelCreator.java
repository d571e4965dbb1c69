/*
 * Rebuilds a StringListParcel from a parcel laid out as a header followed by tagged fields, and
 * creates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        String text = null;
        ArrayList strings = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the tag, so a tag of 0x00080002 selects case 2;
            // unknown ids are skipped, and fields that never appear stay null.
            switch ((char) readInt) {
                case 1:
                    strings = ParcelReader2.createStringList(parcel, readInt);
                    break;
                case 2:
                    text = ParcelReader2.createString(parcel, readInt);
                    break;
                default:
                    ParcelReader2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new StringListParcel(strings, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListParcel[i];
    }
}
