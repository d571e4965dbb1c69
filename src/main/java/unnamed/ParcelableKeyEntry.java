/*
 * Parcelable value holding a name, a byte array and a list, compared by all three and written to a
 * Parcel as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ParcelableKeyEntry extends AbstractSafeParcel {
    public static final Parcelable.Creator<ParcelableKeyEntry> CREATOR = new ParcelableKeyEntryCreator();
    public final String name;
    public final byte[] data;
    private final List entries;

    public ParcelableKeyEntry(String name, byte[] data, List list) {
        this.name = name;
        this.data = data;
        // The list is copied, and null becomes an empty list, so entries is never null and later
        // changes to the caller's list do not show up here.
        this.entries = list == null ? new ArrayList(0) : new ArrayList(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ParcelableKeyEntry)) {
            return false;
        }
        ParcelableKeyEntry parcelableKeyEntry = (ParcelableKeyEntry) obj;
        return ArrayIterators.safeEquals(this.name, parcelableKeyEntry.name) && ArrayIterators.safeEquals(this.data, parcelableKeyEntry.data) && ArrayIterators.safeEquals(this.entries, parcelableKeyEntry.entries);
    }

    @Override
    public final int hashCode() {
        List list = this.entries;
        // Hashes name, data and entries together with Arrays.hashCode over a three-element array.
        return Arrays.hashCode(new Object[]{this.name, this.data, list});
    }

    @Override
    public final void writeToParcel(Parcel recipient, int i) {
        // Field ids 1, 2 and 3 tag name, data and entries inside the header opened here, and
        // finishHeader closes it using the position that beginHeader returned.
        int parcelHeader = PaddingModifiers.beginHeader(recipient, 20293);
        PaddingModifiers.writeString(recipient, 1, this.name, false);
        PaddingModifiers.writeByteArray(recipient, 2, this.data, false);
        PaddingModifiers.writeList(recipient, 3, new ArrayList(this.entries));
        PaddingModifiers.finishHeader(recipient, parcelHeader);
    }
}
