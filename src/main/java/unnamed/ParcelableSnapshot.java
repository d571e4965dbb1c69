/*
 * Parcelable snapshot of a name, a timestamp and a count, which writeToParcel writes as one
 * header-framed object; CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshot extends AbstractSafeParcel
{
  public ParcelableSnapshot(String paramString, long paramLong, int paramInt)
  {
    name = paramString;
    timestamp = paramLong;
    count = paramInt;
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The returned value is handed back to finishObjectHeader, so every field is written between
    // those two calls.
    int i = PaddingModifiers.beginObjectHeader(paramParcel, 20293);
    PaddingModifiers.writeString(paramParcel, 1, this.name, false);
    // Field 2 declares 8 bytes to match the long written next, just as field 3 declares 4 for the
    // int.
    PaddingModifiers.writeHeader(paramParcel, 2, 8);
    paramParcel.writeLong(this.timestamp);
    PaddingModifiers.writeHeader(paramParcel, 3, 4);
    paramParcel.writeInt(this.count);
    PaddingModifiers.finishObjectHeader(paramParcel, i);
  }

  public final String name;

  public final long timestamp;

  public final int count;

  public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new ParcelableEntryCreator();
}
