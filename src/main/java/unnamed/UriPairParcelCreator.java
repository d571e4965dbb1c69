/*
 * Rebuilds a UriPair from a parcel of tagged fields. It reads until the end offset given by
 * readObjectEnd, then checks the position with ensureAtEnd. newArray makes a typed array of the
 * requested length.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readObjectEnd(parcel);
        // Fields missing from the parcel keep 0 or null.
        int field1 = 0;
        int field3 = 0;
        Uri uri = null;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps the low 16 bits as the field id, so header 65538 gives id 2;
            // unknown ids are skipped.
            switch ((char) header) {
                case 1:
                    field1 = ParcelReader2.readInt(parcel, header);
                    break;
                case 2:
                    uri = (Uri) ParcelReader2.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    field3 = ParcelReader2.readInt(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader2.readInt(parcel, header);
                    break;
                default:
                    ParcelReader2.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new UriPair(field1, uri, field3, field4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UriPair[i];
    }
}
