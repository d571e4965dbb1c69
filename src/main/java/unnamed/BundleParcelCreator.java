/*
 * Rebuilds a BundleWrapper from a parcel. The header read gives the end position, each field
 * before it is either read as the Bundle or skipped, and finishHeader then closes the header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = ParcelReader2.readHeader(parcel);
        Bundle bundle = null;

        while (parcel.dataPosition() < headerStart) {
            int field = parcel.readInt();
            // Only the low 16 bits of the field int identify the field, and id 2 holds the bundle,
            // so a parcel without it yields a wrapper around null and a repeated id keeps the last
            // one read.
            char fieldId = (char) field;
            if (((char) fieldId) != 2) {
                ParcelReader2.skipUnknownField(parcel, field);
            } else {
                bundle = ParcelReader2.readBundle(parcel, field);
            }
        }

        ParcelReader2.finishHeader(parcel, headerStart);

        return new BundleWrapper(bundle);
    }


    @Override
    public final Object[] newArray(int size) {
        return new BundleWrapper[size];
    }
}
