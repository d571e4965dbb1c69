/*
 * Restores a stateless parcelable: createFromParcel reads and discards one int, then returns the
 * shared SingletonParcelable.INSTANCE, so every read yields the same object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return SingletonParcelable.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SingletonParcelable[size];
    }
}
