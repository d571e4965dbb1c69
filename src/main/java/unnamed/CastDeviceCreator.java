/*
 * Rebuilds a CastDevice from a Parcel written as a run of tagged fields. createFromParcel reads
 * the object header to learn where the object ends, then loops over headers. It dispatches on each
 * header's field id to the matching ParcelReader2 read and keeps the value in a local. Ids not
 * listed are skipped rather than failing. Fields absent from the parcel keep their defaults: null
 * for objects, 0 or false for primitives, and -1 for field 10. After the loop the position is
 * checked against the end, and the twenty values go to the CastDevice constructor in field-id
 * order.
 */
package unnamed;

import android.net.Network;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;

public final class CastDeviceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop reads until
        // dataPosition reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        ArrayList field8 = null;
        String field11 = null;
        String field12 = null;
        String field14 = null;
        byte[] field15 = null;
        String field16 = null;
        DeviceExtras field18 = null;
        Integer field19 = null;
        Boolean field20 = null;
        Network network = null;
        int field7 = 0;
        int field9 = 0;
        int field13 = 0;
        boolean field17 = false;
        // Field 10 defaults to -1, not 0, when the parcel omits it.
        int field10 = -1;
        while (parcel.dataPosition() < end) {
            // The full header, not just the id, is handed to each reader call.
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader2.createString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader2.createString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader2.createString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader2.createString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader2.createString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader2.readInt(parcel, header);
                    break;
                case 8:
                    // Field 8 is a typed list whose elements are built with DeviceIcon's CREATOR.
                    field8 = ParcelReader2.createTypedList(parcel, header, DeviceIcon.CREATOR);
                    break;
                // The character literals '\t', '\n', '\f' and '\r' in these cases are field ids 9,
                // 10, 12 and 13.
                case '\t':
                    field9 = ParcelReader2.readInt(parcel, header);
                    break;
                case '\n':
                    field10 = ParcelReader2.readInt(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader2.createString(parcel, header);
                    break;
                case '\f':
                    field12 = ParcelReader2.createString(parcel, header);
                    break;
                case '\r':
                    field13 = ParcelReader2.readInt(parcel, header);
                    break;
                case 14:
                    field14 = ParcelReader2.createString(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader2.createByteArray(parcel, header);
                    break;
                case 16:
                    field16 = ParcelReader2.createString(parcel, header);
                    break;
                case 17:
                    field17 = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 18:
                    // Nested parcelables are built through their own CREATOR and cast to the
                    // expected type.
                    field18 = (DeviceExtras) ParcelReader2.createParcelable(parcel, header, DeviceExtras.CREATOR);
                    break;
                case 19:
                    // Fields 19 and 20 are read as boxed values, so an absent field stays null
                    // rather than becoming 0 or false.
                    field19 = ParcelReader2.readIntObject(parcel, header);
                    break;
                case 20:
                    field20 = ParcelReader2.readBooleanObject(parcel, header);
                    break;
                case 21:
                    network = (Network) ParcelReader2.createParcelable(parcel, header, Network.CREATOR);
                    break;
                default:
                    // Ids not handled above are passed over so reading continues at the next
                    // header.
                    ParcelReader2.skipUnknownField(parcel, header);
                    break;
            }
        }
        // After the loop, the read position is checked against end.
        ParcelReader2.ensureAtEnd(parcel, end);
        return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, network);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new CastDevice[size];
    }
}
