/*
 * Parcelable creator that rebuilds a PlaybackStateData from a parcel holding a header-delimited
 * object with numbered fields. It reads field headers up to the object's end, keeps fields 1, 2, 3
 * and 5 and skips any others. It then confirms the end position and builds the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackStateCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = ParcelReader2.validateObjectHeader(parcel);
      ParcelableDetail detail = null;
      // Defaults for absent fields: Long.MAX_VALUE, 0, false and no detail.
      long longValue = Long.MAX_VALUE;
      boolean booleanValue = false;
      int intValue = 0;

      // Fields may arrive in any order or repeat, and a later copy overwrites an earlier one.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id, while the full
         // header still goes to each reader.
         char fieldId = (char)header;
         if(fieldId != 1) {
            if(fieldId != 2) {
               if(fieldId != 3) {
                  if(fieldId != 5) {
                     ParcelReader2.skipUnknownField(parcel, header);
                  } else {
                     detail = (ParcelableDetail)ParcelReader2.createParcelable(parcel, header, ParcelableDetail.CREATOR);
                  }
               } else {
                  booleanValue = ParcelReader2.readBoolean(parcel, header);
               }
            } else {
               intValue = ParcelReader2.readInt(parcel, header);
            }
         } else {
            longValue = ParcelReader2.readLong(parcel, header);
         }
      }

      ParcelReader2.ensureAtEnd(parcel, end);
      return new PlaybackStateData(longValue, intValue, booleanValue, detail);
   }

   @Override
   public Object[] newArray(int size) {
      return new PlaybackStateData[size];
   }
}
