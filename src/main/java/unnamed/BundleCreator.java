/*
 * Rebuilds a BundleParcelable from a parcel. It reads the object header to learn where this
 * object's fields end, then walks field headers up to that position. It keeps the Bundle found
 * under field id 1 and skips every other field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; ensureAtEnd compares the
        // final position against it after the loop.
        int end = ParcelReader2.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. If id 1 appears
            // twice, the later Bundle replaces the earlier one; if it never appears, bundle stays
            // null and is still wrapped.
            if (((char) header) != 1) {
                ParcelReader2.skipUnknownField(parcel, header);
            } else {
                bundle = ParcelReader2.createBundle(parcel, header);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new BundleParcelable(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleParcelable[i];
    }
}
