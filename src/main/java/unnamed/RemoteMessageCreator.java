/*
 * Rebuilds a RemoteMessage from a parcel by scanning tagged fields until the recorded end, keeping
 * the bundle from field 2 and skipping all others. Without field 2 the message gets a null bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Creator for {@link RemoteMessage} instances read from a {@link Parcel}.
 */
public class RemoteMessageCreator implements Parcelable.Creator {
    public RemoteMessageCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readObjectEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the header's low 16 bits are compared as the field id; if field 2 appears
            // twice, the later bundle wins.
            if ((65535 & readInt) != 2) {
                ParcelReader2.skipField(parcel, readInt);
            } else {
                bundle = ParcelReader2.readBundle(parcel, readInt);
            }
        }
        ParcelReader2.checkConsumed(parcel, end);
        return new RemoteMessage(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RemoteMessage[i];
    }
}
