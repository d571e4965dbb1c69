/*
 * A parcelable record of a code string, an integer and a label string. It is written into a Parcel
 * as a headered object with numbered fields: code as field 2, the integer as field 3 and the label
 * as field 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTaggedValue extends AbstractSafeParcel {
    public static final Parcelable.Creator<ParcelableTaggedValue> CREATOR = new ParcelableTaggedValueCreator();
    public final String code;
    public final String label;
    public final int number;

    public ParcelableTaggedValue(String code, int number, String label) {
        this.code = code;
        this.number = number;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = PaddingModifiers.beginObjectHeader(out, 20293);
        PaddingModifiers.writeString(out, 2, this.code, false);
        // The integer field is preceded by an explicit header declaring four bytes, then written
        // raw.
        PaddingModifiers.writeHeader(out, 3, 4);
        out.writeInt(this.number);
        PaddingModifiers.writeString(out, 4, this.label, false);
        // The start position from beginObjectHeader is passed back here, so every field write must
        // happen between these two calls.
        PaddingModifiers.finishObjectHeader(out, headerStart);
    }
}
