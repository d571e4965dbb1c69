/*
 * Reads a ModuleInstallResponse from a parcel by walking its fields up to the end position taken
 * from the object header. Field 1 supplies the int and field 2 the boolean, and any other field is
 * skipped. Fields that never appear keep the defaults 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word as the field id, so a
            // header of 0x00040002 selects field 2.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader2.readInt(parcel, readInt);
            } else if (c == 2) {
                z = ParcelReader2.readBoolean(parcel, readInt);
            } else {
                ParcelReader2.skipUnknownField(parcel, readInt);
            }
        }
        // After the loop, ensureAtEnd checks the parcel position against the end from the header
        // before the response is built.
        ParcelReader2.ensureAtEnd(parcel, end);
        return new ModuleInstallResponse(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallResponse[i];
    }
}
