/*
 * Rebuilds a ParcelableItem from a parcel. Field headers are read until the recorded end position:
 * field id 1 is a list, id 2 a boolean, and any other id is skipped. A field that is absent leaves
 * the list null or the flag false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelUtils.readHeader(parcel);
		ArrayList list = null;
		boolean flag = false;

		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field id
			char fieldId = (char)('\uffff' & header);
			if(fieldId != 1) {
				if(fieldId != 2) {
					ParcelUtils.skipField(parcel, header);
				} else {
					flag = ParcelUtils.readBoolean(parcel, header);
				}
			} else {
				list = ParcelUtils.readList(parcel, header);
			}
		}

		// This check runs after the loop, so a field that reads past the end is caught here.
		ParcelUtils.ensureAtEnd(parcel, end);
		return new ParcelableItem(list, flag);
	}

	/**
	 * Creates a typed array of the requested size for the Parcelable machinery.
	 */
	public final Object[] newArray(int size) {
		return new ParcelableItem[size];
	}
}
