/*
 * Parcelable creator that reads three floats from a field-tagged parcel object into a TripleFloat.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleFloatCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TripleFloat[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iP = ParcelReader2.validateObjectHeader(parcel);
        float fG = 0.0f;
        float fG2 = 0.0f;
        float fG3 = 0.0f;
        // Reads fields until the object's end position. The low 16 bits of each header give the
        // field number; fields 2, 3 and 4 fill the three floats, others are skipped, and any
        // missing float stays 0.
        while (parcel.dataPosition() < iP) {
            int iD = parcel.readInt();
            switch ((char) iD) {
                case 2:
                    fG = ParcelReader2.readFloat(parcel, iD);
                    break;
                case 3:
                    fG2 = ParcelReader2.readFloat(parcel, iD);
                    break;
                case 4:
                    fG3 = ParcelReader2.readFloat(parcel, iD);
                    break;
                default:
                    ParcelReader2.skipField(parcel, iD);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(parcel, iP);
        return new TripleFloat(fG, fG2, fG3);
    }
}
