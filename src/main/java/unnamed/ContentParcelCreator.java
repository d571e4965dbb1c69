package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ContentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readObjectHeader(parcel);
        String str = null;
        ArrayList typedList = null;
        int readIntField = 0;
        int readIntField2 = 0;
        boolean readBooleanField = false;
        boolean readBooleanField2 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    readIntField = ParcelReader2.readIntField(parcel, readInt);
                    break;
                case 3:
                    readBooleanField2 = ParcelReader2.readBooleanField(parcel, readInt);
                    break;
                case 4:
                    typedList = ParcelReader2.readTypedList(parcel, readInt);
                    break;
                case 5:
                    readIntField2 = ParcelReader2.readIntField(parcel, readInt);
                    break;
                case 6:
                    str = ParcelReader2.readStringField(parcel, readInt);
                    break;
                case 7:
                    readBooleanField = ParcelReader2.readBooleanField(parcel, readInt);
                    break;
                default:
                    ParcelReader2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader2.finishObjectHeader(parcel, end);
        return new ContentParcel(readIntField, readBooleanField2, typedList, readIntField2, str, readBooleanField);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContentParcel[size];
    }
}
