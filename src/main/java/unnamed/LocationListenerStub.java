/*
 * A binder stub for the location listener interface that maps incoming transaction codes onto its
 * abstract callbacks.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.location.zzz;

public abstract class LocationListenerStub extends ServiceBinderStub implements zzz {
    public static final int DEFAULT_FLAGS;

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener", (byte) 6);
    }

    @Override
    public final boolean handleLocationSettings(Parcel parcel, int code) {
        // Code 1 reads a typed Location and checks that no data remains before it calls r1. Code 2
        // calls d. Any other code returns false and is left unhandled here.
        if (code == 1) {
            Location location = (Location) ParcelUtils.readTypedObject(parcel, Location.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            r1();
            return true;
        }
        if (code != 2) {
            return false;
        }
        d();
        return true;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
