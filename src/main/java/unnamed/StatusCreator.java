/*
 * Rebuilds a Status from a parcel whose fields are each tagged with a header. It reads the object
 * header to find the end position, then keeps reading field headers until it reaches that
 * position. Each field id selects the code, the message, the pending intent or the connection
 * result, and unknown ids are skipped. Fields that are absent keep the defaults 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int mStatusCode = 0;
        String mStatusMessage = null;

        // The returned end is the parcel data position where this object's fields stop.
        int end = ParcelReader2.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // The whole header is passed to each reader, because the readers need more than the
            // field id.
            int i = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) i) {
                case 1: mStatusCode = ParcelReader2.readInt(parcel, i); break;
                case 2: mStatusMessage = ParcelReader2.readString(parcel, i); break;
                case 3: pendingIntent = (PendingIntent) ParcelReader2.readParcelable(parcel, i, PendingIntent.CREATOR); break;
                case 4: connectionResult = (ConnectionResult) ParcelReader2.readParcelable(parcel, i, ConnectionResult.CREATOR); break;
                // Skipping unknown ids lets the parse continue when extra fields are present.
                default: ParcelReader2.skipField(parcel, i); break;
            }
        }
        ParcelReader2.checkAtEnd(parcel, end);
        return new Status(mStatusCode, mStatusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new Status[size];
    }
}
