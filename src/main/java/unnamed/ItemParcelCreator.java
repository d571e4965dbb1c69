/*
 * Rebuilds an Item from a Parcel written as a run of tagged fields. It reads the object header to
 * find the end position. It then loops, reading each field header and dispatching on its id to
 * fill two strings, a binder, an attachment and two flags. Last, it checks that reading stopped
 * exactly at the end before it builds the Item.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel keeps its default here: null for objects, false
        // for flags.
        boolean firstFlag = false;
        String firstString = null;
        String secondString = null;
        IBinder binder = null;
        ItemAttachment attachment = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    attachment = (ItemAttachment) ParcelReader.createParcelable(parcel, header, ItemAttachment.CREATOR);
                    break;
                case 6:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                // fields still reads.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop may stop past the end if a field overran it, so the position is checked once
        // more here.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the id order: the flags, ids 6 and 7, come last, after
        // the attachment with id 5.
        return new Item(firstString, secondString, binder, attachment, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // The size is used as given, so a negative size throws NegativeArraySizeException.
        return new Item[size];
    }
}
