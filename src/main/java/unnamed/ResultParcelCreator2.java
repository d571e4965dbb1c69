/*
 * A Parcelable creator that rebuilds a ConnectionDetails from a field-tagged parcel. It reads the
 * object header to find the end position, then reads tagged fields until the data position reaches
 * that end, and finally copies them into a new ConnectionDetails.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        ApiFeature[] features = null;
        Bundle bundle = null;
        TelemetryConfig telemetry = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int are the field id: 1 is the extras bundle, 2 the
            // feature array, 3 the status int and 4 the telemetry config. Unknown ids are skipped
            // instead of failing.
            char c = (char) readInt;
            if (c == 1) {
                bundle = ParcelReader2.readBundle(parcel, readInt);
            } else if (c == 2) {
                features = (ApiFeature[]) ParcelReader2.readTypedArray(parcel, readInt, ApiFeature.CREATOR);
            } else if (c == 3) {
                i = ParcelReader2.readInt(parcel, readInt);
            } else if (c != 4) {
                ParcelReader2.skipField(parcel, readInt);
            } else {
                telemetry = (TelemetryConfig) ParcelReader2.readParcelable(parcel, readInt, TelemetryConfig.CREATOR);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        // Fields that never appear stay null, and the status defaults to 0.
        ConnectionDetails details = new ConnectionDetails(0);
        details.extras = bundle;
        details.features = features;
        details.status = i;
        details.telemetry = telemetry;
        return details;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionDetails[i];
    }
}
