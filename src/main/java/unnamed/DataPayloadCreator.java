/*
 * Rebuilds a DataPayload from a Parcel laid out as header-prefixed fields. validateHeader gives
 * the end position of the object, and the loop reads one int header per field until the parcel
 * reaches that position. The (char) cast of each header selects field ids 1 to 7. Any other id is
 * skipped, so parcels that carry extra fields can still be read. A field missing from the parcel
 * keeps its default of null or zero.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateHeader(parcel);
        byte[] bytes = null;
        Bundle bundle = null;
        String text = null;
        String secondText = null;
        int intValue = 0;
        long firstLong = 0L;
        long secondLong = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps only the lower 16 bits for the switch, so header 0x00080003
            // selects case 3. The full header is still passed to each reader.
            switch ((char)header) {
                default: {
                    ParcelReader2.skipField(parcel, header);
                    continue;
                }
                case 7: {
                    secondText = ParcelReader2.createString(parcel, header);
                    continue;
                }
                case 6: {
                    secondLong = ParcelReader2.readLong(parcel, header);
                    continue;
                }
                case 5: {
                    intValue = ParcelReader2.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    bundle = ParcelReader2.createBundle(parcel, header);
                    continue;
                }
                case 3: {
                    text = ParcelReader2.createString(parcel, header);
                    continue;
                }
                case 2: {
                    bytes = ParcelReader2.createByteArray(parcel, header);
                    continue;
                }
                case 1: {
                    firstLong = ParcelReader2.readLong(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        // Constructor arguments follow field-id order: 1 firstLong, 2 bytes, 3 text, 4 bundle, 5
        // intValue, 6 secondLong, 7 secondText.
        return new DataPayload(firstLong, bytes, text, bundle, intValue, secondLong, secondText);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a typed DataPayload array, with every slot null.
        return new DataPayload[size];
    }
}
