/*
 * Rebuilds ParcelableOptions from a parcel that holds a sequence of headered fields, stopping at
 * the object's end position. Field id 2 sets the first boolean, id 3 the second and id 4 the int.
 * Any field that is absent keeps its default of false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object's size and returns its end position, which bounds the loop below.
        int end = ParcelReader2.readObjectEnd(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        int value = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 2:
                    firstFlag = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader2.readBoolean(parcel, header);
                    break;
                case 4:
                    value = ParcelReader2.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped using their header, so they don't stop
                    // decoding.
                    ParcelReader2.skipField(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the end position computed above.
        ParcelReader2.ensureAtEnd(parcel, end);
        return new ParcelableOptions(firstFlag, secondFlag, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}
