/*
 * Holds two ParcelableValue objects as a parcelable pair with value equality. CREATOR rebuilds
 * instances from a Parcel written by writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableValuePair extends AbstractSafeParcel {
    public static final Parcelable.Creator<ParcelableValuePair> CREATOR = new ParcelableValuePairCreator();
    public final ParcelableValue first;
    public final ParcelableValue second;

    public ParcelableValuePair(ParcelableValue first, ParcelableValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParcelableValuePair)) return false;
        ParcelableValuePair that = (ParcelableValuePair) o;
        // Identity is checked first, then both fields are compared with Equality.equal. hashCode
        // combines the same two fields in the same order.
        return Equality.equal(first, that.first) && Equality.equal(second, that.second);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{first, second});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The fields are written as ids 2 and 3 between beginObjectHeader and finishObjectHeader,
        // which receives the position returned by the begin call. The reading creator must use the
        // same ids.
        int header = PaddingModifiers.beginObjectHeader(dest, 20293);
        PaddingModifiers.writeParcelable(dest, 2, first, flags);
        PaddingModifiers.writeParcelable(dest, 3, second, flags);
        PaddingModifiers.finishObjectHeader(dest, header);
    }
}
