/*
 * Rebuilds a DqbValue from a parcel written as a sequence of tagged fields. createFromParcel reads
 * the header to find where this object's data ends. It then loops over the field headers, sending
 * each one by its id to a typed reader, and finally checks that reading stopped at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DqbParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0, false or null.
        int field2 = 0;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag10 = false;
        String text6 = null;
        boolean flag11 = false;
        String text5 = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, while the
            // whole header still goes to the reader; a header whose low bits are 5 fills text5.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader2.readInt(parcel, header);
                    break;
                case 3:
                    flag3 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 4:
                    flag4 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 5:
                    text5 = ParcelReader2.readString(parcel, header);
                    break;
                case 6:
                    text6 = ParcelReader2.readString(parcel, header);
                    break;
                case 7:
                    text7 = ParcelReader2.readString(parcel, header);
                    break;
                case 8:
                    text8 = ParcelReader2.readString(parcel, header);
                    break;
                case 9:
                    text9 = ParcelReader2.readString(parcel, header);
                    break;
                case 10:
                    flag10 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 11:
                    flag11 = ParcelReader2.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    ParcelReader2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader2.finishReading(parcel, end);
        return new DqbValue(field2, flag3, flag4, text5, text6, text7, text8, text9, flag10, flag11);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DqbValue[size];
    }
}
