package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        ArrayList list = null;
        int[] intArray = null;
        long longValue = 0;
        String text = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        int i10 = 0;
        int i11 = 0;
        int i12 = 0;
        int i13 = 0;
        int i14 = 0;
        int i15 = 0;
        int i16 = 0;
        int i17 = 0;
        int i18 = 0;
        int i19 = 0;
        int i20 = 0;
        int i21 = 0;
        int i22 = 0;
        int i23 = 0;
        int i24 = 0;
        int i25 = 0;
        int i26 = 0;
        int i27 = 0;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    list = ParcelReader2.readArrayList(parcel, header);
                    break;
                case '\u0003':
                    intArray = ParcelReader2.readIntArray(parcel, header);
                    break;
                case '\u0004':
                    longValue = ParcelReader2.readLong(parcel, header);
                    break;
                case '\u0005':
                    text = ParcelReader2.readString(parcel, header);
                    break;
                case '\u0006':
                    i = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0007':
                    i2 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\b':
                    i3 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\t':
                    i4 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\n':
                    i5 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u000b':
                    i6 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\f':
                    i7 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\r':
                    i8 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u000e':
                    i9 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u000f':
                    i10 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0010':
                    i11 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0011':
                    i12 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0012':
                    i13 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0013':
                    i14 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0014':
                    i15 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0015':
                    i16 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0016':
                    i17 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0017':
                    i18 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0018':
                    i19 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u0019':
                    i20 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u001a':
                    i21 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u001b':
                    i22 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u001c':
                    i23 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u001d':
                    i24 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u001e':
                    i25 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\u001f':
                    i26 = ParcelReader2.readInt(parcel, header);
                    break;
                case ' ':
                    i27 = ParcelReader2.readInt(parcel, header);
                    break;
                case '!':
                    binder = ParcelReader2.readBinder(parcel, header);
                    break;
                case '\"':
                    firstFlag = ParcelReader2.readBoolean(parcel, header);
                    break;
                case '#':
                    secondFlag = ParcelReader2.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new ParceledOptions(list, intArray, longValue, text, i, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, i21, i22, i23, i24, i25, i26, i27, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParceledOptions[size];
    }
}
