/*
 * Rebuilds a ConfigData from a Parcel holding a sequence of tagged fields. readHeader gives the
 * end position of the object, and the loop reads one field header at a time until that position,
 * dispatching on the field id to the matching reader. Fields that never appear keep their
 * defaults: null for the string, lists and sections, false for the flags and 0.0 for the double.
 * checkEnd is then given the end position before the constructor runs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Absolute data position where this object's fields end, not a field count.
        int end = ParcelReader2.readHeader(parcel);
        double d = 0.0d;
        String str = null;
        ArrayList<String> arrayList = null;
        ConfigSection1 configSection1 = null;
        ArrayList<String> arrayList2 = null;
        ConfigSection2 configSection2 = null;
        ConfigSection3 configSection3 = null;
        ConfigSection4 configSection4 = null;
        boolean field4 = false;
        boolean field6 = false;
        boolean field8 = false;
        boolean field10 = false;
        boolean field11 = false;
        boolean field12 = false;
        boolean field14 = false;
        boolean field16 = false;
        boolean field19 = false;
        boolean field20 = false;
        // Each pass reads one header, then the reader chosen for its id reads that field's body.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    str = ParcelReader2.readString(parcel, header);
                    break;
                case 3:
                    arrayList = ParcelReader2.readStringList(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 5:
                    configSection1 = (ConfigSection1) ParcelReader2.readParcelable(parcel, header, ConfigSection1.CREATOR);
                    break;
                case 6:
                    field6 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 7:
                    configSection2 = (ConfigSection2) ParcelReader2.readParcelable(parcel, header, ConfigSection2.CREATOR);
                    break;
                case 8:
                    field8 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 9:
                    d = ParcelReader2.readDouble(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader2.readBoolean(parcel, header);
                    break;
                // '\f' and '\r' are char literals for ids 12 and 13, written this way because the
                // switch is on a char.
                case '\f':
                    field12 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case '\r':
                    arrayList2 = ParcelReader2.readStringList(parcel, header);
                    break;
                case 14:
                    field14 = ParcelReader2.readBoolean(parcel, header);
                    break;
                // Id 15 is recognized, but its body is skipped and never reaches ConfigData.
                case 15:
                    ParcelReader2.skipBlock(parcel, header);
                    break;
                case 16:
                    field16 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 17:
                    configSection3 = (ConfigSection3) ParcelReader2.readParcelable(parcel, header, ConfigSection3.CREATOR);
                    break;
                case 18:
                    configSection4 = (ConfigSection4) ParcelReader2.readParcelable(parcel, header, ConfigSection4.CREATOR);
                    break;
                case 19:
                    field19 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 20:
                    field20 = ParcelReader2.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra field
                // ids still parses.
                default:
                    ParcelReader2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader2.checkEnd(parcel, end);
        // Arguments follow field id order, with the double from id 9 between field8 and field10.
        // For example, a parcel holding only id 9 with 2.5 gives d = 2.5 and every other argument
        // its default.
        return new ConfigData(str, arrayList, field4, configSection1, field6, configSection2, field8, d, field10, field11, field12, arrayList2, field14, field16, configSection3, configSection4, field19, field20);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Typed as ConfigData so arrays created through this creator hold the parcelled type.
        return new ConfigData[i];
    }
}
