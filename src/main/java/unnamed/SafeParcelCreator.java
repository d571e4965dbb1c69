package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        String field2 = null;
        String field3 = null;
        long field4 = 0;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        long field11 = 0;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field12 = null;
        ParcelPayload field13 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0002':
                    field2 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\u0003':
                    field3 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\u0004':
                    field4 = ParcelReader2.readLong(parcel, header);
                    continue;
                case '\u0005':
                    field5 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\u0006':
                    field6 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\u0007':
                    field7 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\b':
                    field8 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\t':
                    field9 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\n':
                    field10 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\u000b':
                    field11 = ParcelReader2.readLong(parcel, header);
                    continue;
                case '\f':
                    field12 = ParcelReader2.readString(parcel, header);
                    continue;
                case '\r':
                    field13 = (ParcelPayload) ParcelReader2.readParcelable(parcel, header, ParcelPayload.CREATOR);
                    continue;
                default:
                    ParcelReader2.skipField(parcel, header);
                    continue;
            }
        }

        ParcelReader2.ensureAtEnd(parcel, end);
        return new SafeParcelRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SafeParcelRecord[size];
    }
}
