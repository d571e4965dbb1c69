/*
 * Parcelable with a version code and an optional item list that addItem creates on demand;
 * writeToParcel writes them as fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ItemListParcelable extends AbstractSafeParcel {

    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ItemListParcelableCreator();
    public final int versionCode;
    @Nullable
    private List items;

    public ItemListParcelable(int versionCode, @Nullable List items) {
        this.versionCode = versionCode;
        this.items = items;
    }

    /**
     * Returns the stored list itself, or null if no list was given and addItem was never called.
     */
    public final List getItems() {
        return items;
    }

    public final void addItem(ParcelItem item) {
        List<ParcelItem> list = this.items;
        if (list == null) {
            list = new ArrayList<ParcelItem>();
            this.items = list;
        }
        list.add(item);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObject takes the start position beginObject returned, so these two calls must
        // enclose every field write.
        int start = PaddingModifiers.beginObject(out, 20293);
        PaddingModifiers.writeHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        PaddingModifiers.writeList(out, 2, this.items);
        PaddingModifiers.finishObject(out, start);
    }
}
