/*
 * Rebuilds a MultiFlagData from a Parcel that holds a header followed by tagged fields, reading
 * until the end offset returned by ParcelReader.validateObjectHeader. Each field's int header
 * picks which of the five values it fills. Any field missing from the parcel keeps its zero or
 * false default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      int firstInt = 0;
      boolean firstFlag = false;
      boolean secondFlag = false;
      int secondInt = 0;
      int thirdInt = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch((char)header) {
         case 1:
            firstInt = ParcelReader.readInt(parcel, header);
            break;
         case 2:
            firstFlag = ParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            secondFlag = ParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            secondInt = ParcelReader.readInt(parcel, header);
            break;
         case 5:
            thirdInt = ParcelReader.readInt(parcel, header);
            break;
         // Unknown field ids are skipped rather than rejected, so a parcel that carries extra
         // fields still reads.
         default:
            ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new MultiFlagData(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
   }

   /**
    * Returns an array of the requested length filled with nulls, as the Parcelable.Creator array
    * contract expects.
    */
   @Override
   public final Object[] newArray(int size) {
      return new MultiFlagData[size];
   }
}
