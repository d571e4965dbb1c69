/*
 * A binder stub for the ITriggerUrisCallback interface. Transaction code 2 reads a typed list of
 * ParcelableSnapshot entries, checks that no data remains, passes the list to onTriggerUris and
 * returns true. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzge;

import java.util.ArrayList;

public abstract class TriggerUrisCallbackStub extends BinderStub implements zzge {
    public TriggerUrisCallbackStub() {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            ArrayList uris = data.createTypedArrayList(ParcelableSnapshot.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            ((TriggerUrisCallbackImpl) this).onTriggerUris(uris);
            return true;
        }
        return false;
    }
}
